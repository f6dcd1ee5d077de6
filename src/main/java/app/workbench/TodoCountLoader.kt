package app.workbench

import android.util.Log

import com.bribelix.android.growth.data.model.TodoCountDetail
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

import kotlinx.coroutines.flow.first

/**
 * 待办统计加载：取当前用户与角色，调用后端待办统计接口，写入 [WorkbenchViewModel.todoCount]。
 */
class TodoCountLoader(private val viewModel: WorkbenchViewModel) {

    suspend fun load() {
        try {
            val user = viewModel.userManager.teamFlow.first()
            val role = viewModel.userManager.userFlow.first()
            // 角色为空时回退到用户信息中的角色
            val roleKey = role?.takeIf { it.isNotEmpty() } ?: user?.role.orEmpty()
            if (roleKey.isEmpty()) return
            val result = viewModel.mainDashboardRepository.fetchTodoCount(roleKey)
            result.getOrNull()?.let { detail: TodoCountDetail ->
                viewModel.todoCount.value = detail
            }
            result.exceptionOrNull()?.let { error ->
                Log.w("WorkbenchViewModel", "加载待办统计失败: ${error.message}", error)
            }
        } catch (e: Exception) {
            // Errors from the flows or the repository are logged here, so load never throws to its
            // caller.
            Log.e("WorkbenchViewModel", "加载待办统计失败", e)
        }
    }
}
