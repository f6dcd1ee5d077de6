/*
 * Runs one pricing-template creation through the view model's repository and mirrors its progress
 * in the shared UI state. It raises isCreating first. A code-200 reply sets createSuccess and
 * reloads the templates. Any other reply or an exception stores a message in createError.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.PricingTemplateViewModel

class CreatePricingTemplateAction(
    private val viewModel: PricingTemplateViewModel,
    private val templateName: String
) {
    suspend operator fun invoke() {
        viewModel.apply {
            // Clearing createError first stops a message from an earlier attempt from showing
            // while this one runs.
            _uiState.value = _uiState.value.copy(
                isCreating = true,
                createError = null
            )
            
            try {
                val response = repository.createPricingTemplate(templateName)
                if (response?.code == 200) {
                    _uiState.value = _uiState.value.copy(
                        isCreating = false,
                        createSuccess = true,
                        createError = null
                    )
                    // The list is reloaded only on success, so a failure leaves the shown
                    // templates as they were.
                    loadTemplate()
                } else {
                    _uiState.value = _uiState.value.copy(
                        isCreating = false,
                        createError = response?.msg ?: "创建模板失败",
                        createSuccess = false
                    )
                }
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isCreating = false,
                    createError = e.message ?: "创建模板失败",
                    createSuccess = false
                )
            }
        }
    }
}
