/*
 * Gets payment data for one order in one of three ways, chosen by type. "h5" fetches a pay URL,
 * "miniApp" fetches a token and opens a WeChat mini program page, and "image" fetches a base64 QR
 * code. Each branch first marks _uiState as loading and clears error, then makes one API call. It
 * then writes one outcome: the result, the body msg, a message with the HTTP status code, or an
 * exception message, each with isLoading set to false. Any other type matches no branch and leaves
 * _uiState unchanged.
 */
package app.company.state

import com.bribelix.android.company.api.H5PayRequest
import com.bribelix.android.company.api.PaymentMethod
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel

class PaymentPayloadFetcher(
    private val type: String,
    private val viewModel: OrderPaymentViewModel,
    private val paymentMethod: PaymentMethod,
    private val path: String,
    private val orderId: String
) {

    suspend fun fetch() {
        // currentState is read before any write and is used only for the first loading update.
        // Later updates reread _uiState.value so they build on that loading state.
        val state = viewModel._uiState
        val currentState = viewModel._uiState.value
        when (type) {
            "h5" -> {
                // Only the h5 branch records selectedPaymentMethod. Clearing payUrl keeps a URL
                // from an earlier request from showing while this one runs.
                state.value = currentState.copy(
                    isLoading = true,
                    selectedPaymentMethod = paymentMethod,
                    error = null,
                    payUrl = null
                )

                try {
                    // removePrefix strips a single leading slash: "/pay/h5" becomes "pay/h5", but
                    // "//pay" becomes "/pay".
                    val cleanPath = if (path.startsWith("/")) path.removePrefix("/") else path
                    val response = viewModel.orderApi.h5Pay(
                        cleanPath,
                        H5PayRequest(orderId = orderId)
                    )

                    // Success needs three checks to pass: an HTTP success status, a non-null body
                    // and a body code of 200.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body == null) {
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                error = "响应数据为空"
                            )
                        } else if (body.code == 200) {
                            val data = body.data
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                payUrl = data?.payUrl,
                                error = null
                            )
                        } else {
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                error = body.msg
                            )
                        }
                    } else {
                        // For example, an HTTP 500 gives "获取支付链接失败: 500".
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            error = "获取支付链接失败: ${response.code()}"
                        )
                    }
                } catch (e: Exception) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        error = "请求异常: ${e.message}"
                    )
                }
            }

            "miniApp" -> {
                // Unlike the other branches, this one leaves payUrl, qrBase64 and
                // selectedPaymentMethod as they were.
                state.value = currentState.copy(isLoading = true, error = null)

                try {
                    val response = viewModel.walletApi.getJqToken()

                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body == null) {
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                error = "响应数据为空"
                            )
                        } else if (body.code == 200) {
                            val token = body.data.token
                            // Loading is cleared before the mini program is opened, so the UI is
                            // no longer busy when control passes to WeChat.
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false
                            )
                            // With orderId "A1" and token "t9", the page path is
                            // "pages/payment/miniPay?order_id=A1&token=t9". Both values are
                            // inserted without URL encoding.
                            viewModel.weChatManager.launchMiniProgram(
                                0,
                                viewModel.appConfig.wechatMiniProgramId,
                                "pages/payment/miniPay?order_id=${orderId}&token=${token}"
                            )
                        } else {
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                error = body.msg
                            )
                        }
                    } else {
                        // A failed HTTP status is reported with its code, for example "获取Token失败:
                        // 401".
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            error = "获取Token失败: ${response.code()}"
                        )
                    }
                } catch (e: Exception) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        error = "请求异常: ${e.message}"
                    )
                }
            }

            "image" -> {
                // qrBase64 is cleared so an earlier QR code is not shown while the new one loads.
                state.value = currentState.copy(isLoading = true, error = null, qrBase64 = null)

                try {
                    // One leading slash is removed and orderId is added as the last path segment.
                    // "/qr/" with order "A1" gives "qr/A1", and "qr" gives "qr/A1" as well.
                    var cleanPath = path
                    if (cleanPath.startsWith("/")) {
                        cleanPath = cleanPath.removePrefix("/")
                    }
                    val fullPath = if (cleanPath.endsWith("/")) {
                        cleanPath + orderId
                    } else {
                        "$cleanPath/$orderId"
                    }

                    val response = viewModel.orderApi.generatePayQrCode(fullPath)

                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body == null) {
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                error = "响应数据为空"
                            )
                        } else if (body.code == 200) {
                            val qrData = body.data
                            // A missing data or qr field becomes an empty string. It is stored as
                            // qrBase64 with no error.
                            val base64Original = qrData?.qr ?: ""
                            // 只保留 "base64," 之后的部分
                            val base64Clean = if (base64Original.contains("base64,")) {
                                base64Original.split("base64,")[1]
                            } else {
                                base64Original
                            }
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                qrBase64 = base64Clean,
                                error = null
                            )
                        } else {
                            viewModel._uiState.value = viewModel._uiState.value.copy(
                                isLoading = false,
                                error = body.msg
                            )
                        }
                    } else {
                        // The HTTP status code is added to the message, for example "获取二维码失败:
                        // 404".
                        viewModel._uiState.value = viewModel._uiState.value.copy(
                            isLoading = false,
                            error = "获取二维码失败: ${response.code()}"
                        )
                    }
                } catch (e: Exception) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        isLoading = false,
                        error = "请求异常: ${e.message}"
                    )
                }
            }
        }
    }
}
