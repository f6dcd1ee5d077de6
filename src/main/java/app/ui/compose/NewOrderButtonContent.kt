/*
 * Shows the fixed new-order label in the theme's primary color at medium weight; invoke takes a
 * RowScope so it can sit inside a button's row content.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.ThemeColors

/**
 * Label shown inside the new order button.
 */
class NewOrderButtonContent(
    private val theme: ThemeColors
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            "新建订货",
            color = theme.primary,
            fontWeight = FontWeight.Medium
        )
    }
}
