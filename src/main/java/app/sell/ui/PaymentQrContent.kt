/*
 * Draws the payment QR area from an observed event state. FeeRow shows a loading spinner,
 * SuccessQrCode shows the decoded QR image, and ErrorEvent shows the error message. Each branch
 * fills the same 236 dp square, so the layout keeps its size as the state changes. Any state not
 * matched here leaves the column empty.
 */
package app.sell.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.sell.state.EventBase
import app.sell.state.ErrorEvent
import app.sell.state.FeeRow
import app.sell.state.SuccessQrCode
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalThemeTypography as TypographyLocalKey

/**
 * 支付二维码内容
 */
@Composable
internal fun ColumnScope.PaymentQrContent(
    uiState: State<EventBase>,
) {
    // Centres every branch horizontally inside the caller's column at full width.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Reading value during composition subscribes this composable to the State, so each new
        // event recomposes it and picks a branch.
        when (val state = uiState.value) {
            is FeeRow -> {
                // 加载状态 - 显示加载动画
                Box(
                    modifier = Modifier.size(236.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Shown while the fee or QR request is still pending.
                    ShowLoading(label = "生成二维码中...")
                }
            }
            is SuccessQrCode -> {
                // Base64 解码为实际二维码图片
                val imageBitmap = remember(state.qrBase64) {
                    // Keying remember on qrBase64 means decoding runs once per distinct string
                    // rather than on every recomposition, and a new string decodes again.
                    try {
                        // 解码 Base64 字符串为 byte array
                        val imageBytes = Base64.decode(state.qrBase64, Base64.DEFAULT)
                        // 解码 byte array 为 Bitmap
                        BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    } catch (e: Exception) {
                        // A malformed Base64 string makes decode throw, and it is turned into null
                        // here. BitmapFactory returns null without throwing for bytes that are not
                        // an image.
                        null
                    }
                }

                // Both decode failures reach the placeholder branch through this single null
                // check.
                if (imageBitmap != null) {
                    // Fit scales the bitmap to the 236 dp square while keeping its aspect ratio.
                    Image(
                        bitmap = imageBitmap.asImageBitmap(),
                        contentDescription = "支付二维码",
                        modifier = Modifier.size(236.dp),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    // 解码失败，显示错误占位符
                    Column(
                        modifier = Modifier.size(236.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Warning glyph shared by the decode-failure and error layouts.
                        Text("⚠️", fontSize = 24.sp)
                        // A fixed message, because decoding gives no error text to show.
                        Text(
                            text = "二维码解析失败",
                            modifier = Modifier.padding(top = 8.dp),
                            color = LocalAppColors.current.textSecondary,
                            style = TypographyLocalKey.current.body
                        )
                    }
                }
            }
            is ErrorEvent -> {
                // 错误状态
                Column(
                    modifier = Modifier.size(236.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same square layout as the decode-failure placeholder, so both errors look
                    // alike.
                    Text("⚠️", fontSize = 24.sp)
                    // Shows the message carried by the event, unlike the fixed decode-failure
                    // text.
                    Text(
                        text = state.message,
                        modifier = Modifier.padding(top = 8.dp),
                        color = LocalAppColors.current.textSecondary,
                        style = TypographyLocalKey.current.body
                    )
                }
            }
        }
    }
}
