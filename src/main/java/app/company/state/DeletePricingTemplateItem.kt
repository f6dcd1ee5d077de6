/*
 * Removes one product from a pricing template and tracks progress in the view model's state
 * through isDeletingProduct, deleteProductError and deleteProductSuccess. On success it reloads
 * the template's products.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.core.model.EmptyDataResponse
import kotlinx.coroutines.launch

suspend fun deletePricingTemplateItem(viewModel: EditPricingTemplateViewModel, pricingId: String, productId: String) {
    // Raises the busy flag and clears any earlier error before the request, so every branch below
    // must lower the flag again.
    viewModel.state.value = viewModel.state.value.copy(isDeletingProduct = true, deleteProductError = null)
    try {
        val emptyDataResponse = (viewModel.pricingApi.deleteProductFromPricing(pricingId, productId) as EmptyDataResponse<*>?)
        if (emptyDataResponse != null) {
            if (emptyDataResponse.code == 200) {
                viewModel.state.value = viewModel.state.value.copy(isDeletingProduct = false, deleteProductError = null, deleteProductSuccess = true, successMessage = "删除成功")
                // Launched separately in viewModelScope, so this function returns without waiting
                // for the product list to reload.
                viewModel.viewModelScope.launch { loadPricingProducts(viewModel, pricingId) }
            } else {
                viewModel.state.value = viewModel.state.value.copy(isDeletingProduct = false, deleteProductError = emptyDataResponse.msg ?: "删除商品失败", deleteProductSuccess = false)
            }
        } else {
            // A null result is reported as a request failure.
            viewModel.state.value = viewModel.state.value.copy(isDeletingProduct = false, deleteProductError = "网络请求失败", deleteProductSuccess = false)
        }
    } catch (e: Exception) {
        viewModel.state.value = viewModel.state.value.copy(isDeletingProduct = false, deleteProductError = "网络错误: ${e.message}", deleteProductSuccess = false)
    }
}
