/*
 * Draws a text string inside a card's column as a composable lambda, with 16 dp padding, 14 sp
 * size and the theme's primary text color.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * 卡片内带内边距的说明文字。
 */
class CardTextContent(val text: String) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The color is read from LocalAppColors during composition, so it follows whichever app
        // color provider encloses the caller.
        Text(
            text = text,
            modifier = Modifier.padding(16.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 14.sp
        )
    }
}
