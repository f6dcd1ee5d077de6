/*
 * Returns a suspending block that acts only when the UI state reports a successful assignment: it
 * updates the title, resets the draft, starts a template reload and clears loading.
 */
package app.ui.compose

import app.company.state.loadPricingTemplate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.company.state.EditPricingTemplateUiState
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun EditTemplateLoadEffect(
    viewModel: EditPricingTemplateViewModel,
    templateId: String,
    uiState: State<EditPricingTemplateUiState>,
    titleState: MutableState<String>,
    loadingState: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (uiState.value.assignSuccess) {
        // A null success message leaves the current title unchanged.
        uiState.value.successMessage?.let { titleState.value = it }
        viewModel.resetDraft()
        // The reload runs in the view model's own scope, so this block does not wait for it, and
        // loading is cleared before the reload completes.
        viewModel.viewModelScope.launch {
            viewModel.loadPricingTemplate(templateId)
        }
        loadingState.value = false
    }
}
