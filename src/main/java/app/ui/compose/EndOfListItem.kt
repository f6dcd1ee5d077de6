/*
 * Gives lazy lists a full-width, centred end-of-list marker in the theme's secondary text colour,
 * with 20 dp of vertical padding.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/**
 * 列表底部的“没有更多了”提示
 */
@Composable
internal fun LazyItemScope.EndOfListItem(colors: ThemeColors) {
    // Declared on LazyItemScope, so it can only be called inside a lazy list item block.
    Text(
        text     = "— 没有更多了 —",
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 20.dp),
        color    = colors.textSecondary,
        fontSize = 13.sp,
        textAlign = TextAlign.Center
    )
}
