/*
 * Reloads the team daily report into the model's shared reportData, with the model's loading flag
 * true for the length of the fetch.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel

/**
 * 刷新分队业务员日报表的共享逻辑
 */
class RefreshTeamReportJob(private val model: TeamUserDailyReportViewModel,
                            private val startDate: String,
                            private val endDate: String,
                            private val teamId: String) {
    suspend fun execute() {
            model.loading.value = true
            try {
                model.reportData.value = model.repository.fetchTeamUserDailyReport(
                    startTime = startDate,
                    endTime = endDate,
                    date = teamId
                )
            } catch (e: Exception) {
                // A failed fetch leaves null rather than the earlier data, and the finally block
                // resets loading on both paths.
                model.reportData.value = null
            } finally {
                model.loading.value = false
            }
    }
}
