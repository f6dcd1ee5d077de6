/*
 * Searches selectable products by keyword and writes the outcome into the view model's mutable UI
 * state. Loading is set and any old error is cleared before the call. A null response, a non-200
 * code or an exception ends loading with an error, while success replaces the product list.
 */
package app.company.state

import com.bribelix.android.company.api.ProductItem
import com.bribelix.android.company.api.SelectableProductsData
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import com.bribelix.android.main.model.ApiResponse
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadSelectableProducts(
	viewModel: PricingTemplateAddProductViewModel,
	keyword: String
) {
	val state = viewModel.mutableUiState
	try {
		state.value = state.value.copy(isLoading = true, error = null)
		// Only page 1 is requested, with 10 per page.
		val resp = viewModel.repository.getSelectableProducts(
			keyword = keyword,
			page = 1,
			perPage = 10
		)
		if (resp == null) {
			state.value = state.value.copy(isLoading = false, error = "网络请求失败")
			return
		}
		if (resp.code == 200) {
			// Missing data or a missing list yields an empty product list.
			val items = resp.data?.list?.map { listItem ->
				ProductItem(
					id = listItem.product.id,
					name = listItem.product.name,
					coverImg = listItem.product.coverImg,
					stockNum = listItem.stockNum,
					availableStock = listItem.availableStock
				)
			} ?: emptyList()
			state.value = state.value.copy(isLoading = false, products = items, error = null)
		} else {
			state.value = state.value.copy(isLoading = false, error = resp.msg)
		}
	} catch (e: Exception) {
		state.value = state.value.copy(isLoading = false, error = e.message ?: "未知错误")
	}
}
