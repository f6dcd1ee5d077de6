/*
 * Extension on the pricing-template view model that fetches all templates through its repository
 * and writes the outcome into its ui state. It first marks loading, then ends with one final copy
 * that clears loading and either stores the list and total or sets an error message.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.PricingTemplateViewModel

/**
 * 加载所有定价模板
 */
suspend fun PricingTemplateViewModel.loadAllPricingTemplates() {
    // Clearing error here drops any stale message from an earlier attempt.
    _uiState.value = _uiState.value.copy(isLoading = true, error = null)
    try {
        val response = repository.getAllPricingTemplates()
        if (response != null) {
            if (response.code == 200) {
                val data = response.data
                if (data != null) {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        pricingTemplates = data.list,
                        total = data.total,
                        error = null
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "数据为空"
                    )
                }
            } else {
                // A non-200 code shows the response's msg as the error.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = response.msg
                )
            }
        } else {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = "获取定价模板失败"
            )
        }
    } catch (e: Exception) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = e.message ?: "获取定价模板失败"
        )
    }
}
