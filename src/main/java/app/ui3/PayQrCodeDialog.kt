package app.ui3

import androidx.compose.runtime.Composable
import app.dialog.PayQrCodeDialogContent
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The pay QR dialog: the QR image of qrCodeUrl under title; closing calls onDismiss. The same function stands in
 * ScreenHelpersKt.kt, which stays out of the build (it holds many pieces that don't compile).
 */
@Composable
fun payQrCodeDialog(
    qrCodeUrl: String,
    title: String = "请用户扫码绑定示例网，享受海量福利",
    onDismiss: () -> Unit
) {
    IBestTheme {
        PayQrCodeDialogContent(IBestTheme.colors, onDismiss, title, qrCodeUrl)()
    }
}
