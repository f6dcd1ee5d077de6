/*
 * Starts product loading for one template, using the ViewModel and template id stored at
 * construction.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import kotlinx.coroutines.launch

/**
 * 在 ViewModel 作用域中按模板 ID 启动商品加载
 */
class TemplateProductsLoader(
    private val viewModel: PricingTemplateAddProductViewModel,
    private val templateId: String
) {
    /**
     * Each call launches a new coroutine that is cancelled along with the ViewModel's scope, so
     * repeated calls each start another load.
     */
    fun load() {
        viewModel.viewModelScope.launch {
            viewModel.loadSelectableProducts(templateId)
        }
    }
}
