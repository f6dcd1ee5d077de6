/*
 * Immutable screen state: loading flag, optional QR URL, optional error message.
 */
package app.company.state

data class InviteQrUiState(
    val isLoading: Boolean,
    val qrUrl: String?,
    val error: String?
)
