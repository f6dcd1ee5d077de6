/*
 * Loads a team's distribution records for a date range into the team detail view model. It clears
 * the previous detail and error first, and the finally block sets loading back to false.
 */
package app.sell.state

import android.util.Log
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TeamDetailLoader(
    private val viewModel: TeamDetailViewModel,
    private val startDate: String?,
    private val endDate: String?,
    private val teamId: String
) {
    suspend operator fun invoke() {
        viewModel.loading.value = true
        viewModel.errorMessage.value = null
        viewModel.teamDetail.value = null
        
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // The first ten characters of the formatted timestamp are its yyyy-MM-dd part, which
            // serves as the default for a missing start or end date.
            val today = sdf.format(Date()).substring(0, 10)
            
            // Each bound falls back to today on its own, so passing only a start date ends the
            // range at the end of today.
            val normalizedStartDate = (startDate ?: today) + " 00:00:00"
            val normalizedEndDate = (endDate ?: today) + " 23:59:59"
            
            val response = viewModel.repository.fetchDistributionRecords(teamId, normalizedStartDate, normalizedEndDate)
            if (response.isSuccess) {
                viewModel.teamDetail.value = response.getOrThrow()
            } else {
                response.exceptionOrNull()?.let { error ->
                    Log.w("TeamDetailVM", "Load team detail failed", error)
                    viewModel.errorMessage.value = error.message ?: "获取团队详情失败"
                }
            }
        } catch (e: Exception) {
            Log.w("TeamDetailVM", "Load team detail exception", e)
            viewModel.errorMessage.value = e.message ?: "获取团队详情失败"
        } finally {
            viewModel.loading.value = false
        }
    }
}
