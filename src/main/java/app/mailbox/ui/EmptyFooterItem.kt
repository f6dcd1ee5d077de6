/*
 * Draws the end-of-list footer row for a lazy list, coloring its fixed text from the ThemeColors
 * given at construction.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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

/** 没有更多提示项 */
class EmptyFooterItem(private val colors: ThemeColors) {
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Filling the item width lets the center arrangement place the label mid-row, with 16dp of
        // padding above and below.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The text color comes from the injected theme, so it follows whichever ThemeColors
            // instance the caller supplies.
            Text(text = "没有更多了", color = colors.textPrimary, fontSize = 14.sp)
        }
    }
}
