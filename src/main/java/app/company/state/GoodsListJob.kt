/*
 * Loads the goods list through the goods API and writes loading, result or error into the view
 * model's UI state, always by copying the current value so that unrelated fields survive.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.GoodsListViewModel

/**
 * 加载商品列表异步操作
 */
suspend fun goodsListJob(viewModel: GoodsListViewModel) {
    try {
        // Clears any earlier error before the request starts.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true, error = null)
        val response = viewModel.goodsApi.getGoodsList()
        if (response.isSuccessful) {
            val apiResp = response.body()
            if (apiResp != null) {
                if (apiResp.code == 200) {
                    val page = apiResp.data
                    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                        isLoading = false,
                        goodsList = page.list,
                        goodsStateList = page.list.map { GoodsItemState(it, false, 1) },
                        error = null,
                        total = page.total,
                    )
                } else {
                    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, error = apiResp.msg)
                }
            } else {
                // An empty body on a successful response still ends loading, with a fixed message.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, error = "响应数据为空")
            }
        } else {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, error = "${response.code()}")
        }
    } catch (e: Exception) {
        // Any thrown exception ends loading with its message; a null message becomes the text
        // "null" through the string template.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, error = "${e.message}")
    }
}
