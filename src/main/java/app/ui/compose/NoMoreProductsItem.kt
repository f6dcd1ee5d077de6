/*
 * Draws the centered footer row shown after the last item of a product list: a fixed short label
 * in the theme's muted color at 12 sp.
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
import app.ui.theme.ThemeColors

/**
 * Implemented as a ColumnContent so it can be passed directly as a lazy list item body; it reads
 * only the colors it is given.
 */
class NoMoreProductsItem(val colors: ThemeColors) : ColumnContent {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "没有更多商品了",
                color = colors.muted,
                fontSize = 12.sp
            )
        }
    }
}
