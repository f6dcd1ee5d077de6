package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import viewmodel.SellBlingListUiState

/**
 * QR 弹窗状态收集器。
 *
 * 作用：
 * - 监听 ViewModel 状态变化
 * - 状态为 ShowQr 时展示 QR 弹窗并填充二维码内容。
 * - 状态为 ShowPayQr 时展示支付 QR 弹窗并填充二维码内容。
 *
 * @param uiState 列表页 UI 状态
 * @param qrContent 领货 QR 内容（输出）
 * @param showQrDialog 是否显示领货 QR 弹窗（输出）
 * @param payQrContent 支付 QR 内容（输出）
 * @param showPayQrDialog 是否显示支付 QR 弹窗（输出）
 */
@Composable
fun QrStateCollector(
    uiState: State<SellBlingListUiState>,
    qrContent: MutableState<String>,
    showQrDialog: MutableState<Boolean>,
    payQrContent: MutableState<String>,
    showPayQrDialog: MutableState<Boolean>,
) {
    // Restarts only when the new state is unequal to the previous one, so an equal ShowQr emitted
    // again does not reopen a dismissed dialog.
    LaunchedEffect(uiState.value) {
        // Other states change nothing, and this never sets either flag back to false.
        when (val state = uiState.value) {
            is SellBlingListUiState.ShowQr -> {
                qrContent.value = state.content
                showQrDialog.value = true
            }
            is SellBlingListUiState.ShowPayQr -> {
                payQrContent.value = state.content
                showPayQrDialog.value = true
            }
            else -> {}
        }
    }
}
