/*
 * Shows a badge labelled with the decimal text of iconRes, with the badge marker hidden and 8 dp
 * of padding at the end.
 */
package app.sell.ui

import app.ui.badge.IBestBadge
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 可重用的业务员菜单项组件
 */
internal data class ClerkMenuEntry(
    val iconRes: Int
) {
    @Composable
    operator fun invoke() {
        IBestBadge(
            text = iconRes.toString(), showBadge = false,
            modifier = Modifier.padding(end = 8.dp)
        )
    }
}
