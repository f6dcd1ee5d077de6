/*
 * Deletes one pricing template by its id and reflects the request in the view model's UI state.
 * isDeleting is raised first. A code-200 reply closes the delete confirmation dialog, clears
 * templateToDelete and reloads the templates. Any other reply or an exception stores a message in
 * deleteError.
 */
package app.company.state

import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel

class DeletePricingTemplateAction(
    private val viewModel: PricingTemplateViewModel,
    private val template: PricingTemplateItem
) {
    suspend operator fun invoke() {
        viewModel.apply {
            _uiState.value = _uiState.value.copy(
                isDeleting = true,
                deleteError = null
            )
            
            try {
                val response = repository.deletePricingTemplate(template.id)
                if (response?.code == 200) {
                    _uiState.value = _uiState.value.copy(
                        isDeleting = false,
                        deleteConfirmDialogVisible = false,
                        templateToDelete = null,
                        deleteError = null
                    )
                    loadTemplate()
                } else {
                    // On failure the dialog flag and templateToDelete are left untouched, so the
                    // same template stays pending for another try. A null response falls back to
                    // the fixed message.
                    _uiState.value = _uiState.value.copy(
                        isDeleting = false,
                        deleteError = response?.msg ?: "删除模板失败"
                    )
                }
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isDeleting = false,
                    deleteError = e.message ?: "删除模板失败"
                )
            }
        }
    }
}
