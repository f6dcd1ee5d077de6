/*
 * Draws one lazy-list row holding a small loading indicator, centered in a full-width box with
 * 16.dp padding and tinted with the given theme's primary color.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.ui.theme.ThemeColors

/**
 * As a LazyItemScope extension, it can be called only inside a lazy list item block.
 */
@Composable
fun LazyItemScope.TripStockHistoryItemContent(
    colors: ThemeColors
) {
    Box(
        modifier = Modifier
            .fillMaxWidth() // 元素撑满父容器宽度
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        ShowLoading(
            size = 24.dp,
            color = colors.primary
        )
    }
}
