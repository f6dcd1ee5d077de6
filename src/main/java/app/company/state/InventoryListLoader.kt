/*
 * Fetches one page of manager inventory, filtered by the search text, and merges it into the
 * stock-count UI state held by the view model. Each fetched product keeps any change count already
 * recorded for the same product id, so entered counts survive reloads. The page number and merge
 * mode come from the constructor, and the resulting state records that page, the server total and
 * whether more rows remain.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel

class InventoryListLoader(
    private val viewModel: StockInventoryNewViewModel,
    private val page: Int,
    private val appendSelected: Boolean
) {

    suspend fun load() {
        try {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isLoading = true,
                error = null
            )

            // A blank query is sent as null rather than as an empty name filter.
            val keyword = viewModel.mutableUiState.value.searchQuery.takeIf { it.isNotBlank() }
            val response = viewModel.goodsApi.getInventoryList(
                orgType = "manager",
                name = keyword,
                pageNum = page,
                pageSize = 10
            )

            if (!response.isSuccessful) {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = "网络请求失败"
                )
                return
            }

            val body = response.body() ?: return

            if (body.code == 200 && body.data != null) {
                val data = body.data!!
                // Keep the change count already entered for products that are listed again
                val newItems = data.list.map { product ->
                    val existing = viewModel.mutableUiState.value.inventoryItems
                        .firstOrNull { it.product.id == product.id }
                    InventoryItemState(product, existing?.changeNum ?: 0)
                }

                // When appendSelected is true the fetched rows replace the list; when false they
                // are added after the current items.
                val merged = if (appendSelected) {
                    newItems
                } else {
                    viewModel.mutableUiState.value.inventoryItems + newItems
                }

                // hasMore compares loaded rows with the server total: 20 loaded of 25 gives true,
                // 25 of 25 gives false.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    inventoryItems = merged,
                    error = null,
                    hasMore = merged.size < data.total,
                    currentPage = page,
                    total = data.total
                )
            } else {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = body.msg
                )
            }
        } catch (e: Exception) {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isLoading = false,
                error = e.message ?: "加载商品列表失败"
            )
        }
    }
}
