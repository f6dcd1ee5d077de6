/*
 * Shows a QR image under a title in a window Dialog; the same onDismiss serves both the Dialog's
 * own dismiss request, such as back or a tap outside, and the content's close action.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.dialog.QrCodeDialogContent
import com.bribelix.ibest.ui.theme.IBestTheme

        @Composable
        fun QRCodeDialog(
            imageUrl: String = "https://img.example/static/uploads/images/2023/06/19/86f4b12d64dedef6544248f8c1cec6ec.jpeg",
            title: String = "\u4e8c\u7ef4\u7801",
            onDismiss: () -> Unit,
        ) {
            IBestTheme {
                Dialog(onDismissRequest = onDismiss) { QrCodeDialogContent(IBestTheme.colors, onDismiss, imageUrl, title) }
            }
        }
