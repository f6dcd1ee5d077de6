/*
 * Loads a company's pricing products into the view model's UI state. Loading is set first, then
 * either the list or an error from the response message or the exception. A null response counts
 * as failure.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

suspend fun UserPermissionsViewModel.loadPricingProducts(companyId: String) {
    _uiState.value = _uiState.value.copy(isLoading = true)
    try {
        val response = userRepository.getPricingProducts(companyId)
        if (response?.code == 200) {
            val data = response.data
            val list = data?.list ?: emptyList()
            _uiState.value = _uiState.value.copy(isLoading = false, pricingProducts = list)
        } else {
            _uiState.value = _uiState.value.copy(isLoading = false, error = response?.msg ?: "")
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "")
    }
}
