/*
 * Renders one skeleton placeholder row for a lazy list: a full-width block with 12dp corners,
 * inset 16dp on each side, holding two text lines, an avatar and a stats area. The companion
 * exposes a single shared instance for callers to use as itemContent.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import ui.skeleton.Skeleton
import helpers.ComposeHelpers

/** 收藏列表 itemContent：Skeleton 占位 */
internal class FavoriteItem {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val skeletonModifier = ComposeHelpers.withSkeletonBackground(
            cornerRadiusDp = 12,
            externalModifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).fillMaxWidth(),
            skeletonColor = LocalAppColors.current.skeletonColor
        )
        // The 16.dp padding is chained after the helper's modifier, so it pads the skeleton inside
        // whatever that modifier draws rather than widening the outer inset.
        Skeleton(
            modifier = skeletonModifier.padding(16.dp),
            textLines = 2,
            showAvatar = true,
            showStats = true
        )
    }

    companion object {
        val ITEM = FavoriteItem()
    }
}
