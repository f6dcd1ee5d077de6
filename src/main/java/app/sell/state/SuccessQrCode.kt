/*
 * Event carrying a Base64 QR code, printed in full as Success(qrBase64=…).
 */
package app.sell.state

/**
 * 成功状态
 */
data class SuccessQrCode(
    val qrBase64: String
) : EventBase() {
    override fun toString(): String = "Success(qrBase64=$qrBase64)"
}
