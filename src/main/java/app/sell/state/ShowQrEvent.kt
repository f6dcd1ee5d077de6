/*
 * A UI message carrying a QR URL, printed as ShowQr(qrUrl=...).
 */
package app.sell.state

data class ShowQrEvent(val qrUrl: String) : UiMessage() {
    override fun toString(): String = "ShowQr(qrUrl=$qrUrl)"
}
