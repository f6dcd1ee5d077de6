/*
 * Supplies the label of a search button as RowContent: one 14 sp medium-weight text in the theme's
 * primary color, placed in the caller's row.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import app.ui.theme.ThemeColors

class SearchButtonContent(
    val colors: ThemeColors,
) : RowContent {
    @Composable
    override fun invoke(rowScope: RowScope) {
                Text(
                    text = "搜索",
                    color = colors.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
    }
}
