/*
 * Runs loadPricingTemplate for an id without blocking the caller.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.loadPricingTemplate
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import kotlinx.coroutines.launch

/** 加载定价模板 */
fun EditPricingTemplateViewModel.loadPricingTemplateCoroutine(id: String) {
    // viewModelScope cancels this load when the view model is cleared.
    viewModelScope.launch(
        block = { loadPricingTemplate(id) }
    )
}
