/*
 * Loads the salesman list into _salesmanState, which is marked loading first and ends with either
 * the list or an error message.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel

/**
 * 获取业务员列表
 */
@Suppress("unused")
suspend fun SalesmanSelectViewModel.loadSalesmanList() {
    _salesmanState.value = _salesmanState.value.copy(isLoading = true, error = null)
    try {
        val response = api.getSalesmanList(0, 999)
        if (response.isSuccessful) {
            val body = response.body()
            // A null body fails this check, so the else branch uses the fixed message.
            if (body?.code == 200) {
                val salesmanList = body.data?.list ?: emptyList()
                // Success builds a fresh state, so missing data or a missing list shows as empty.
                _salesmanState.value = SalesmanListState(
                    isLoading = false,
                    salesmanList = salesmanList,
                    error = null
                )
            } else {
                _salesmanState.value = _salesmanState.value.copy(
                    isLoading = false,
                    error = body?.msg ?: "获取业务员列表失败"
                )
            }
        } else {
            // HTTP errors carry the status code, while exceptions carry their message, and both
            // keep the previous list through copy.
            _salesmanState.value = _salesmanState.value.copy(
                isLoading = false,
                error = "网络请求失败: ${response.code()}"
            )
        }
    } catch (e: Exception) {
        _salesmanState.value = _salesmanState.value.copy(
            isLoading = false,
            error = "网络连接失败: ${e.message}"
        )
    }
}
