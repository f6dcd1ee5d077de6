/*
 * Deletes all promotion relations and, on a code-200 response, calls load(). Otherwise it clears
 * loading and stores the response message or a fallback.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.PromotionViewModel

suspend fun PromotionViewModel.clear() {
    mutableUiState.value = mutableUiState.value.copy(isLoading = true)

    val result = promotionRepository.deleteAllPromotionRelations()
    val response = result.getOrNull()
    if (response != null && response.code == 200) {
        load()
    } else {
        mutableUiState.value = mutableUiState.value.copy(
            isLoading = false,
            error = response?.msg ?: "清除失败"
        )
    }
}
