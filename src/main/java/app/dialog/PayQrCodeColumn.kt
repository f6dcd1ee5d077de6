/*
 * Renders a payment QR-code panel as a centered vertical stack: the message text, the image loaded
 * from imageUrl, then a full-width close button that calls onClose. The class holds only its
 * constructor values. Calling the instance with a ColumnScope emits the layout, so a parent builds
 * it and then invokes it inside its own composable content.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import button.ButtonVariant
import button.StyledButton
import coil.compose.AsyncImage
import coil.request.ImageRequest

class PayQrCodeColumn(
    private val colors: ThemeColors,
    private val onClose: () -> Unit,
    private val message: String,
    private val imageUrl: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The four spacers add 112dp of fixed vertical gap in total (16 + 32 + 48 + 16), on
            // top of the heights of the text, image and button.
            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = message,
                color = colors.textColor,
                fontSize = 15.sp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Coil loads the image asynchronously and crossfades it in once loaded.
            // ContentScale.Fit scales the whole image into the 260dp square without cropping, and
            // cardBackground shows in any space the image leaves empty.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "支付二维码",
                modifier = Modifier
                    .size(260.dp)
                    .background(colors.cardBackground),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(48.dp))

            StyledButton(
                text = "关闭",
                variant = ButtonVariant.PRIMARY,
                pill = true,
                onClick = onClose,
                modifier = Modifier.fillMaxWidth()
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
