package app.sell.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.bribelix.ibest.ui.theme.IBestTheme

/** The bill's pay QR (base64 PNG) in the payment card; until it has loaded, or when it can't be read, a notice. */
@Composable
fun PaymentQrContent(qrCodeState: State<String?>) {
    val qr = qrCodeState.value
    val bitmap = remember(qr) {
        try {
            qr?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        } catch (_: Exception) {
            null
        }
    }
    if (bitmap != null) {
        Image(bitmap.asImageBitmap(), contentDescription = "支付二维码", modifier = Modifier.size(236.dp), contentScale = ContentScale.Fit)
    } else {
        Text(if (qr == null) "二维码加载中..." else "二维码加载失败", color = IBestTheme.colors.textSecondary)
    }
}
