/*
 * Routes one three-argument callback to one of two actions based on mode. Mode 0 launches a
 * coroutine that adds a product to a pricing template. Any other mode writes the three arguments
 * into three mutable states.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.company.state.addProductToTemplate
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import com.bribelix.android.sell.data.model.Area
import kotlinx.coroutines.launch

class ActionLambda(private val viewModelOrState: Any, private val templateIdOrState: Any, private val productIdOrState: Any, private val mode: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(value1: Any?, value2: Any?, value3: Any?) {
        when (mode) {
            // In mode 0, the three callback values become the price, cost and stock text. The
            // fields must be the view model and two id strings, or a cast throws.
            0 -> (viewModelOrState as PricingTemplateAddProductViewModel).viewModelScope.launch { addProductToTemplate(viewModel = viewModelOrState, priceText = value1 as String, costText = value2 as String, stockText = value3 as String, templateId = templateIdOrState as String, productId = productIdOrState as String) }
            else -> {
                (viewModelOrState as MutableState<Area?>).value = value1 as Area?
                (templateIdOrState as MutableState<Area?>).value = value2 as Area?
                (productIdOrState as MutableState<Area?>).value = value3 as Area?
            }
        }
    }
}
