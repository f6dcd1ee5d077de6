/*
 * Loads the current shop's stock as SellProduct entries for the sell-create screen and reports
 * progress through submitState: SubmitAction while running, SuccessState once sellProducts is
 * filled, SellProductsLoadError otherwise.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.SellProduct
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import kotlinx.coroutines.flow.first
import kotlin.math.roundToInt

suspend fun loadSellProducts(viewModel: SellBlingCreateViewModel) {
    viewModel.submitState.value = SubmitAction
    try {
        val user = viewModel.userConfig.teamFlow.first()
        // A missing user or shop ID becomes an empty string, which stops the load before any
        // request is made.
        val shopId = user?.userShopId ?: ""

        if (shopId.isEmpty()) {
            viewModel.submitState.value = SellProductsLoadError("未获取到店铺信息")
            return
        }

        // A single request with page size 99, so items beyond that first page are not fetched.
        val response = viewModel.stockApi.getStockList(
            shopId = shopId,
            pageSize = 99
        )

        if (response.isSuccessful) {
            val body = response.body()
            val pageResponse = body?.data
            // Success needs an HTTP success, a non-null body, app code 200 and a data payload;
            // otherwise the server's msg or a default text is shown.
            if (body != null && body.code == 200 && pageResponse != null) {
                // Cost is scaled to cents and rounded to the nearest cent, so a cost of 0.019 gives 2
                // cents.
                viewModel.sellProducts.value = pageResponse.list.map { item ->
                    SellProduct(
                        id = item.productId,
                        name = item.product.name,
                        sn = item.product.sn,
                        coverImg = item.product.coverImg,
                        price = (item.product.cost * 100).roundToInt(),
                        stock = item.availableStock,
                        unit = item.product.productUnitId
                    )
                }
                viewModel.submitState.value = SuccessState
            } else {
                viewModel.submitState.value = SellProductsLoadError(body?.msg ?: "加载失败")
            }
        } else {
            viewModel.submitState.value = SellProductsLoadError("网络请求失败")
        }
    } catch (e: Exception) {
        // Exceptions, including any from reading teamFlow, also end as an error state.
        viewModel.submitState.value = SellProductsLoadError(e.message ?: "未知错误")
    }
}
