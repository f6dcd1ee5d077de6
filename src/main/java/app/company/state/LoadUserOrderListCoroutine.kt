/*
 * Resets the order state for a given user, then fetches that user's first page in the view model's
 * scope.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.UserOrderListViewModel
import kotlinx.coroutines.launch

/**
 * 为指定用户加载订单列表的协程体
 */
class LoadUserOrderListCoroutine(
    private val viewModel: UserOrderListViewModel,
    private val userId: String
) {

    /**
     * 加载用户订单列表
     * 流程：
     * 1. 设置加载状态，重置分页和订单列表，并更新用户ID
     * 2. 使用状态中的 JWT Token 加载第一页数据
     */
    operator fun invoke() {
        try {
            // Setting currentPage to 1 makes the fetch replace the list rather than append to it.
            // userId is stored here because the fetch reads it from state.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = true,
                orderList = emptyList(),
                currentPage = 1,
                userId = userId
            )

            val jwtToken = viewModel.uiState.value.token
            // invoke returns as soon as the fetch is launched. The fetch handles its own failures,
            // so this catch covers only the state update and the launch.
            viewModel.viewModelScope.launch {
                FetchUserOrderListCoroutine(viewModel, jwtToken)()
            }
        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = e.message
            )
        }
    }
}
