package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.SellViewModel
import kotlinx.coroutines.flow.firstOrNull

/**
 * 获取待办统计
 */
suspend fun loadTodoCount(viewModel: SellViewModel) {
    try {
        // 优先使用token，如果没有token则尝试从用户信息获取
        val userInfo = viewModel.preferences.userFlow.firstOrNull()
        val token = viewModel.preferences.tokenFlow.firstOrNull()
        // For example, token "" with role "r" gives "r"; with both missing it gives "" and no
        // request is made.
        val role = token?.takeIf { it.isNotEmpty() } ?: userInfo?.role ?: ""

        if (role.isNotEmpty()) {
            viewModel.repository.fetchCapitalInfo(role)
                .onSuccess { resp ->
                    viewModel.todoCount.value = resp
                }
                .onFailure { error ->
                    Log.w("SellViewModel", "获取待办统计失败: ${error.message}", error)
                }
        }
    } catch (e: Exception) {
        Log.e("SellViewModel", "获取待办统计失败", e)
    }
}
