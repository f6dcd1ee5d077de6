/*
 * Loads the goods list through the view model's goodsApi and turns it into product options for the
 * filter state, with isLoading set for the duration of the call. On success it puts an "all"
 * option first and selects it. An unsuccessful response or a thrown exception clears isLoading and
 * sets error instead.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.customerFilterGoodsLoad(viewModel: CustomerFilterViewModel) {
    val state = viewModel.state
    state.value = state.value.copy(isLoading = true)
    try {
        // 获取商品列表
        val response = viewModel.goodsApi.getGoodsList()
        if (response.isSuccessful) {
            val goodsList = response.body()?.data?.list ?: emptyList()
            // The leading option has an empty value, and customerOrdersLoad skips blank values, so
            // selecting it sends no goods filter.
            val productOptions = listOf(ProductOption("", "全部产品")) + goodsList.map {
                ProductOption(it.sn, it.name)
            }
            state.value = state.value.copy(
                isLoading = false,
                productOptions = productOptions,
                selectedProduct = productOptions.first()
            )
        } else {
            state.value = state.value.copy(
                isLoading = false,
                error = "获取产品列表失败"
            )
        }
    } catch (e: Exception) {
        state.value = state.value.copy(
            isLoading = false,
            error = "网络错误：${e.message}"
        )
    }
}
