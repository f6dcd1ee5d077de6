/*
 * QR request progress: Idle before any request; Success may carry a null URL.
 */
package app.sell.state

sealed class QrState {
    data object Idle : QrState()
    data object Loading : QrState()
    data class Success(val qrUrl: String?) : QrState()
    data class Error(val message: String) : QrState()
}
