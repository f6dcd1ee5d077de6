/*
 * Fetches the area tree through the view model's order API and stores it in listState, but only
 * when the HTTP call succeeds and the body code is 200; any exception leaves state unchanged.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.AddressListViewModel

internal suspend fun loadAddressAreaTree(
    viewModel: AddressListViewModel,
) {
    try {
        val resp = viewModel.orderApiService.getAreaTree()
        if (resp.isSuccessful) {
            val body = resp.body()
            if (body != null && body.code == 200) {
                // A missing data or tree field stores an empty list, replacing any earlier tree.
                val tree = body.data?.tree ?: emptyList()
                viewModel.listState.value =
                    viewModel.listState.value.copy(areaTree = tree)
            }
        }
    } catch (_: Exception) {
        // 静默失败
    }
}
