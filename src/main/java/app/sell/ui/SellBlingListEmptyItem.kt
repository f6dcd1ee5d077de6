/*
 * Shows the list's empty state: a full-width "暂无订单" placeholder pushed 100dp down from the top.
 * The theme's empty-state image is given as its action content, drawn with the palette passed in
 * at construction.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.placeholder.EmptyStateImage
import app.ui.theme.ThemeColors
import app.ui.empty.EmptyPlaceholder

// 列表无订单时显示的占位项

class SellBlingListEmptyItem(
    private val colors: ThemeColors
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        EmptyPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 100.dp),
            text = "暂无订单",
            action = { EmptyStateImage(colors) }
        )
    }
}
