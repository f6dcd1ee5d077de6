/*
 * Draws a label in medium weight using the theme's button text colour, for a button's row content
 * slot.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.LocalAppColors

class DeleteConfirmButtonText(
    private val text: String
) {
    /**
     * Callable only where a RowScope receiver is in scope.
     */
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text,
            color = LocalAppColors.current.buttonText,
            fontWeight = FontWeight.Medium
        )
    }
}
