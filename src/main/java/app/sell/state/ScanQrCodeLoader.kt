/*
 * Requests the scan QR code for a scene and writes the outcome into the view model's qrState,
 * starting from FeeRow.INSTANCE.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel

/**
 * 二维码加载器
 */
class ScanQrCodeLoader(
    private val viewModel: SellBillingPaymentViewModel,
    private val scene: String
) {
    suspend fun load() {
        viewModel.qrState.value = FeeRow.INSTANCE
        try {
            val response = viewModel.billingApiService.getUserScanQr(scene)
            if (response.isSuccessful) {
                val body = response.body()
                val data = body?.data
                // Success needs code 200 and non-null data. A 200 without data is reported as an
                // error, using the server message or a fallback.
                if (body != null && body.code == 200 && data != null) {
                    viewModel.qrState.value = SuccessQrCode(data.qr)
                } else {
                    viewModel.qrState.value = ErrorEvent(body?.msg ?: "获取二维码失败")
                }
            } else {
                viewModel.qrState.value = ErrorEvent("获取二维码请求失败")
            }
        } catch (e: Exception) {
            viewModel.qrState.value = ErrorEvent(e.message ?: "获取二维码出错")
        }
    }
}
