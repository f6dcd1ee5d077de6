/*
 * Draws the empty state for a lazy list and is shaped as a function object, so an instance can
 * stand in for a LazyItemScope item lambda. It shows fixed placeholder text with an info icon,
 * tinted from the ThemeColors passed in at construction.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.ThemeColors

private class DepositDetailEmptyItem(private val colors: ThemeColors) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The 48 dp vertical padding alone gives the empty state its height. The icon is
        // decorative, so it has no content description.
        EmptyPlaceholder(
            text = "暂无数据",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 48.dp),
            icon = {
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                    tint = colors.textTertiary
                )
            }
        )
    }
}
