/*
 * Draws the payment QR dialog as a full-size backdrop in dialogBackground with a rounded card
 * centered on it. The card's content is handed to a new PayQrCodeColumn built from the same four
 * constructor values.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import app.ui.card.AppCard

class PayQrCodeDialogContent(
    private val colors: ThemeColors,
    private val onClose: () -> Unit,
    private val message: String,
    private val imageUrl: String
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.dialogBackground),
            contentAlignment = Alignment.Center
        ) {
            // The card is 90% of the backdrop's width, less 24dp of padding on each side. On a
            // 400dp-wide screen the card is 360dp, so the content gets 312dp, enough for the 260dp
            // image.
            AppCard(
                modifier = Modifier.fillMaxWidth(0.9f),
                cornerRadius = 24.dp,
                contentPadding = PaddingValues(24.dp)
            ) {
                PayQrCodeColumn(
                    colors = colors,
                    onClose = onClose,
                    message = message,
                    imageUrl = imageUrl
                )(this)
            }
        }
    }
}
