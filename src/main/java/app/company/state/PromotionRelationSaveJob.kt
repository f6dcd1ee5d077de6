/*
 * Extends PromotionViewModel with a batch save that creates new promotion relations and then
 * updates existing ones. It reports progress and outcome through the view model's UI state and
 * reloads on success.
 */
package app.company.state

import com.bribelix.android.company.data.model.PromotionRelationBatchRequest
import com.bribelix.android.company.data.model.PromotionRelationRequestItem
import com.bribelix.android.company.viewmodel.PromotionViewModel

/**
 * 保存或更新组织关系
 */
suspend fun PromotionViewModel.savePromotionRelations(
    createRecords: List<PromotionRelationRequestItem>,
    updateRecords: List<PromotionRelationRequestItem>
) {
    _uiState.value = _uiState.value.copy(isSaving = true)
    var error: String? = null
    var success = true

    // A failed Result and a non-200 code both count as failure.
    if (createRecords.isNotEmpty()) {
        val resp = promotionRepository.createPromotionRelations(
            PromotionRelationBatchRequest(relations = createRecords)
        )
        val first = resp.getOrNull()
        if (first?.code == 200) {
            error = null
        } else {
            success = false
            error = first?.msg ?: "保存失败"
        }
    }

    // Updates are skipped once creation has failed, so the first error message is the one kept.
    if (success && updateRecords.isNotEmpty()) {
        val resp2 = promotionRepository.updatePromotionRelations(
            PromotionRelationBatchRequest(relations = updateRecords)
        )
        val second = resp2.getOrNull()
        if (second?.code != 200) {
            success = false
            error = second?.msg ?: "更新失败"
        }
    }

    _uiState.value = _uiState.value.copy(
        isSaving = false,
        saveSuccess = success,
        error = error
    )
    // With both lists empty nothing is sent, yet saveSuccess is true and load still runs.
    if (success) load()
}
