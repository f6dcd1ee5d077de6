/*
 * Loads one team's detail for a date range through sellApi and wraps it in a Result. A non-2xx
 * status, a null body, a code other than 200 or missing data fails with the server's msg or a
 * fixed fallback, and exceptions are caught and logged.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.TeamDetailData

class TeamDetailLoader(
    private val repository: SellRepository,
    private val teamId: String,
    private val dateFrom: String,
    private val dateTo: String
) {
    suspend fun load(): Result<TeamDetailData> {
        return try {
            val response = repository.sellApi.getTeamDetail(teamId, dateFrom, dateTo)
            if (!response.isSuccessful) {
                val message = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get team detail failed: $message")
                return Result.failure(Exception(message))
            }

            val teamDetailResponse = response.body()
            // data is read before the check so the checked non-null value can be returned; a null
            // body also makes data null and fails the same test.
            val data = teamDetailResponse?.data
            if (teamDetailResponse == null || teamDetailResponse.code != 200 || data == null) {
                val message = teamDetailResponse?.msg ?: "获取团队详情失败"
                Log.w("SellRepository", "Get team detail failed: $message")
                return Result.failure(Exception(message))
            }

            Result.success(data)
        } catch (e: Exception) {
            Log.e("SellRepository", "Get team detail exception", e)
            Result.failure(e)
        }
    }
}
