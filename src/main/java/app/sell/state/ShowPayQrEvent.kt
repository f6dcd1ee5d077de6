/*
 * A UI message carrying a QR URL, printed as ShowPayQr(qrUrl=...).
 */
package app.sell.state

data class ShowPayQrEvent(val qrUrl: String) : UiMessage() {
    override fun toString(): String = "ShowPayQr(qrUrl=$qrUrl)"
}
