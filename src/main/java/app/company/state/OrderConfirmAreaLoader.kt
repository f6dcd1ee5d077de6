/*
 * Fetches the area tree through orderApi and writes it into mutableUiState, only on HTTP success
 * with body code 200; exceptions leave state untouched.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.OrderConfirmViewModel

internal suspend fun loadOrderConfirmAreaTree(
    viewModel: OrderConfirmViewModel,
) {
    try {
        val resp = viewModel.orderApi.getAreaTree()
        if (resp.isSuccessful) {
            val body = resp.body()
            if (body != null && body.code == 200) {
                // A null data or tree becomes an empty list, overwriting any tree loaded before.
                val tree = body.data?.tree ?: emptyList()
                viewModel.mutableUiState.value =
                    viewModel.mutableUiState.value.copy(areaTree = tree)
            }
        }
    } catch (_: Exception) {
        // 省市区加载失败时静默
    }
}
