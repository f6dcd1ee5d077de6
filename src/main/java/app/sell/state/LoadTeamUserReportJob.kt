/*
 * Fetches a team report image path for a date range and saves that image to the gallery,
 * delivering the saved path or an error only through the onResult callback.
 */
package app.sell.state

import android.content.Context
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 获取分队业务员日报表图片并保存到相册的共享逻辑
 */
class LoadTeamUserReportJob(private val teamId: String?,
                             private val model: TeamUserDailyReportViewModel,
                             private val onResult: (Result<String>) -> Unit,
                             private val startDate: String,
                             private val endDate: String,
                            private val context: Context) {
    suspend fun execute() {
        try {
            // An explicit teamId wins, and the stored team flow is read only when it is null, so
            // an empty string passed in is not replaced and fails the check below.
            var finalTeamId: String? = teamId
            if (finalTeamId == null) {
                val currentUser = model.userPreferences.teamFlow.first()
                finalTeamId = currentUser?.teamId
            }

            if (finalTeamId.isNullOrEmpty()) {
                onResult.invoke(Result.failure(Exception("缺少团队信息")))
                return
            }

            val result = model.repository.fetchMerchantInfo(
                teamId = finalTeamId,
                startDate = startDate,
                endDate = endDate
            )

            result.onSuccess { imagePath ->
                val path = withContext(Dispatchers.IO) {
                    SaveImageToGalleryJob(imagePath, "分队业务员日报表", context).execute()
                }
                onResult.invoke(Result.success(path))
            }.onFailure { exception ->
                onResult.invoke(Result.failure(exception))
            }
        } catch (e: Exception) {
            onResult.invoke(Result.failure(e))
        }
    }
}
