/*
 * Fetches the invite QR link from the repository and writes loading, the link or an error into the
 * view model's UI state.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.InviteQrViewModel

suspend fun InviteQrViewModel.loadInviteQr() {
    _uiState.value = _uiState.value.copy(isLoading = true, error = null)
    try {
        val response = repository.getInviteQr()
        // A null response or any code other than 200 takes the error branch; a 200 with no data
        // leaves qrUrl null.
        if (response?.code == 200) {
            val data = response.data
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                qrUrl = data?.url
            )
        } else {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = response?.msg ?: ""
            )
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = e.message ?: ""
        )
    }
}
