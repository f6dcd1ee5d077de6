package app.defaults

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bribelix.android.growth.viewmodel.GrowthViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun GrowthViewModel.loadTodoCount() {
    viewModelScope.launch {
        _refreshing.value = true
        try {
            // With no team, no role names or an empty list, the coroutine returns early. The
            // finally block still resets _refreshing.
            val roleCodes = userManager.teamFlow.first()
                ?.roleNames
                ?.firstOrNull()
                ?: return@launch
            // A failed fetch is only logged, so _dashboardState keeps its previous value.
            mainDashboardRepository.fetchTodoCount(roleCodes)
                .onSuccess { _dashboardState.value = it }
                .onFailure { Log.w("GrowthViewModel", "获取待办统计失败: ${it.message}", it) }
        } catch (e: Exception) {
            Log.e("GrowthViewModel", "加载待办统计失败", e)
        } finally {
            _refreshing.value = false
        }
    }
}
