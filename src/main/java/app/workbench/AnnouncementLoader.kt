/*
 * Fetches the top notice and writes it into the shared view model. On success it fills title and
 * query; a failed Result or a thrown exception leaves a message in dashboardData instead.
 */
package app.workbench

import android.util.Log

import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**
 * 公告滚动区：拉取公告标题与内容，写入 [WorkbenchViewModel.title]、[WorkbenchViewModel.query]；
 * 失败时写入 [WorkbenchViewModel.dashboardData] 提示。
 */
class AnnouncementLoader(private val viewModel: WorkbenchViewModel) {

    suspend fun load() {
        viewModel.isLoading.value = true
        // Clears any earlier error first, so a stale message is not shown once this fetch
        // succeeds.
        viewModel.dashboardData.value = null
        try {
            try {
                val result = viewModel.mainDashboardRepository.fetchTopNotice()
                result.getOrNull()?.let { configData ->
                    viewModel.title.value = configData.detail.remark
                    viewModel.query = configData.detail.configValue
                }
                result.exceptionOrNull()?.let { error ->
                    Log.w("WorkbenchViewModel", "加载公告失败: ${error.message}", error)
                    // Falls back to fixed text when the error carries no message.
                    viewModel.dashboardData.value = error.message ?: "获取公告失败"
                }
            } catch (e: Exception) {
                Log.e("WorkbenchViewModel", "加载公告失败", e)
                viewModel.dashboardData.value = "网络连接失败: ${e.message}"
            }
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
