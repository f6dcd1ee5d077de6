/*
 * Fetches a pricing template's products and stores them in the view model's state, using
 * isLoadingProducts as a busy flag and productsError for any failure.
 */
package app.company.state

import com.bribelix.android.company.data.model.PricingProductsData
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.main.model.ApiResponse

suspend fun loadPricingProducts(viewModel: EditPricingTemplateViewModel, pricingId: String) {
    // Clears the previous error but keeps the old product list, which only the success branch
    // replaces.
    viewModel.state.value = viewModel.state.value.copy(isLoadingProducts = true, productsError = null)
    try {
        val apiResponse = viewModel.pricingApi.getPricingProducts(pricingId)
        if (apiResponse != null) {
            if (apiResponse.code == 200) {
                val pricingProductsData = apiResponse.data
                if (pricingProductsData != null) {
                    // The list is replaced only when the response code is 200 and data is present;
                    // every other branch keeps the earlier list.
                    viewModel.state.value = viewModel.state.value.copy(isLoadingProducts = false, products = pricingProductsData.list, productsError = null)
                } else {
                    viewModel.state.value = viewModel.state.value.copy(isLoadingProducts = false, productsError = "商品数据为空")
                }
            } else {
                // Uses the server message as it is.
                viewModel.state.value = viewModel.state.value.copy(isLoadingProducts = false, productsError = apiResponse.msg)
            }
        } else {
            viewModel.state.value = viewModel.state.value.copy(isLoadingProducts = false, productsError = "获取商品列表失败")
        }
    } catch (e: Exception) {
        viewModel.state.value = viewModel.state.value.copy(isLoadingProducts = false, productsError = "网络错误: ${e.message}")
    }
}
