/*
 * Loads one page of sales tracking records for the view model's stored query time range and
 * replaces the shown list, total and current page with the result.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.SalesTrackViewModel

/**
 * 加载销售货品跟踪列表
 */
suspend fun SalesTrackViewModel.loadSalesTrack(
    pageSize: Int,
    pageNum: Int
) {
    val _state = mutableState
    _state.value = _state.value.copy(isLoading = true, error = null)

    try {
        val response = repository.getSalesTrackData(
            pageSize,
            pageNum,
            _state.value.queryStartTime,
            _state.value.queryEndTime
        )

        // A null response or any code other than 200 keeps the previous list and only sets the
        // error, using the server message when there is one.
        if (response?.code == 200) {
            _state.value = _state.value.copy(
                isLoading = false,
                salesTrackList = response.data.list,
                total = response.data.total,
                currentPage = pageNum,
                error = null
            )
        } else {
            _state.value = _state.value.copy(
                isLoading = false,
                error = response?.msg ?: "获取销售货品跟踪数据失败"
            )
        }
    } catch (e: Exception) {
        _state.value = _state.value.copy(
            isLoading = false,
            error = e.message ?: "获取销售货品跟踪数据失败"
        )
    }
}
