/*
 * Shows a centered end-of-list message as one lazy list item.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/** 列表底部"没有更多了"提示 */
@Composable
fun LazyItemScope.NoMoreFooterItem() {
    // Full width with Center alignment keeps the text centered in the list's row, with 16dp
    // padding on every side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The color comes from the nearest provided LocalAppColors, so it follows the theme.
        Text(
            text = "- 没有更多了 -",
            color = LocalAppColors.current.muted,
            fontSize = 14.sp
        )
    }
}
