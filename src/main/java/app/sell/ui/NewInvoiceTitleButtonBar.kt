/*
 * Draws a full-width primary button for creating a new invoice title on a padded strip in the
 * theme surface colour; the click action comes in through the constructor.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import button.StyledButton
import button.ButtonVariant

class NewInvoiceTitleButtonBar(
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Background is applied before padding, so the surface colour also fills the 16 dp margin
        // around the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.surface)
                .padding(16.dp)
        ) {
            StyledButton(
                modifier = Modifier.fillMaxWidth(),
                text = "新建发票抬头",
                variant = ButtonVariant.PRIMARY,
                onClick = onClick
            )
        }
    }
}
