/*
 * Renders a payment QR code for the customer to scan. The Base64 payload from the order payment
 * state is decoded into a bitmap and shown at 250dp. When decoding yields nothing, an error text
 * is shown in its place. A fixed prompt line always follows below, after a 24dp gap. Colours are
 * read from LocalAppColors at composition time rather than passed in.
 */
package app.ui.compose

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.OrderPaymentState
import app.ui.theme.LocalAppColors

class PaymentQrContent(private val paymentState: State<OrderPaymentState>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decoded once per QR payload; null when the payload is not a valid image
            val bitmap = remember(paymentState.value.qrBase64) {
                // Base64.decode throws IllegalArgumentException on malformed input, and catching
                // it turns that case into null as well.
                try {
                    val imageBytes =
                        Base64.decode(paymentState.value.qrBase64, Base64.DEFAULT)
                    // decodeByteArray returns null rather than throwing when the bytes are not a
                    // recognised image format. So a well-formed Base64 string holding non-image
                    // data also ends in the fallback text.
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                } catch (_: Exception) {
                    null
                }
            }
            if (bitmap != null) {
                Image(
                    bitmap = bitmap.asImageBitmap(), "支付二维码", modifier = Modifier.size(250.dp),
                    contentScale = ContentScale.Fit
                )
            } else {
                Text(text = "二维码解析失败", color = LocalAppColors.current.primary)
            }
            Spacer(Modifier.height(24.dp))
            Text(
                text = "请顾客扫码进行付款",
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 16.sp
                ),
            )
        }
    }
}
