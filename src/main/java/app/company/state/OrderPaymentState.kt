package app.company.state

import com.bribelix.android.company.api.PaymentMethod

/**
 * 支付页面状态
 */
data class OrderPaymentState(
    val isLoading: Boolean,
    val paymentMethods: List<PaymentMethod>,
    val selectedPaymentMethod: PaymentMethod?,
    val error: String?,
    val payUrl: String?,
    val qrBase64: String?,
    val paymentSuccess: Boolean,
    val isCheckingStatus: Boolean,
)
