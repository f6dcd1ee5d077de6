/*
 * Shows a bubble label as one 11 sp medium-weight line in the given theme's bubble text colour.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

class OrderBubbleContent(
    val colors: ThemeColors,
    val text: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // With softWrap off and maxLines 1, long text stays on a single line and never grows the
        // bubble's height.
        Text(
            text,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(color = colors.bubbleText, fontSize = 11.sp, fontWeight = FontWeight.Medium)
        )
    }
}
