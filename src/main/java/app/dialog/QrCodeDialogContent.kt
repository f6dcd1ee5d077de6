/*
 * Fills the screen with the theme background and centers a card holding the QR code image and
 * close icon from QrCodeImageContent. onClick is passed through unchanged and is wired only to
 * that close icon. The backdrop Box has no click handler, so tapping outside the card does
 * nothing.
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
import app.ui.card.AppCard
import app.ui.theme.ThemeColors

@Composable
fun QrCodeDialogContent(
    colors: ThemeColors,
    onClick: () -> Unit,
    imageUrl: String,
    description: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.Center
    ) {
        // The card takes 80% of the Box's width, and its 24dp content padding insets the image
        // area from the card edge.
        AppCard(
            modifier = Modifier.fillMaxWidth(0.8f),
            cornerRadius = 16.dp,
            contentPadding = PaddingValues(24.dp),
            elevation = 8.dp
        ) {
            QrCodeImageContent(colors, onClick, imageUrl, description)
        }
    }
}
