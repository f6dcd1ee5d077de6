/*
 * Applies a picker result to the view model's uiState, choosing which fields to change by the
 * actionType fixed at construction, and clears the shared loading flag at the end of every branch.
 * The meaning of name and code differs by action: name holds a role id, a work status, a template
 * id or a post id, and code holds the template name or the mentor name. The id and label arguments
 * are never read. Only action 2 starts further work.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.company.state.PricingProductsContinuation
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

class UserPermissionsActions(
    private val viewModel: UserPermissionsViewModel,
    private val loading: MutableState<Boolean>,
    private val actionType: Int
) {
    operator fun invoke(id: Int, name: String?, code: String?, label: String?) {
        when (actionType) {
            0 -> {
                // A null or non-numeric name gives roleId 0: for example, "12" becomes 12 and
                // "abc" becomes 0.
                val roleId = name?.toIntOrNull() ?: 0
                // If no option's value matches, the current roleName is kept while roleId is still
                // replaced.
                val roleName = viewModel.uiState.value.roleOptions.find { it.value == roleId }?.label ?: viewModel.uiState.value.roleName
                viewModel.uiState.value = viewModel.uiState.value.copy(roleName = roleName, roleId = roleId)
                loading.value = false
            }
            1 -> {
                // Only the exact string "working" gives true; null or any other string, including
                // "Working", gives false.
                val workValue = name == "working"
                viewModel.uiState.value = viewModel.uiState.value.copy(isWorking = workValue)
                loading.value = false
            }
            2 -> {
                val templateName = code ?: ""
                val templateId = name ?: ""
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    pricingTemplate = templateName,
                    pricingTemplateId = templateId
                )
                // A null name leaves templateId empty, which stores the cleared template but skips
                // the product load.
                if (templateId.isNotEmpty()) {
                    // launch returns without waiting, so the loading flag below is cleared before
                    // PricingProductsContinuation has finished.
                    viewModel.viewModelScope.launch(
                        block = PricingProductsContinuation(
                            viewModel = viewModel,
                            templateId = templateId
                        )
                    )
                }
                loading.value = false
            }
            else -> {
                // Every actionType other than 0, 1 and 2 lands here; an unparsable post id becomes
                // 0, and a null code stores an empty mentor name.
                val postIdValue = name?.toIntOrNull() ?: 0
                val mentorNameValue = code ?: ""
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    currentPostId = postIdValue,
                    mentorName = mentorNameValue
                )
                loading.value = false
            }
        }
    }
}
