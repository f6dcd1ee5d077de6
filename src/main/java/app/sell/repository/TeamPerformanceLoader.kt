/*
 * Loads team performance for a date range and returns the response's data untyped as Any. It uses
 * the same failure rules as the other loaders: HTTP status, then body code 200 with non-null data.
 * Exceptions are caught, logged and returned as failures.
 */
package app.sell.repository

import android.util.Log

class TeamPerformanceLoader(
    private val repository: SellRepository,
    private val teamId: String?,
    private val dateFrom: String,
    private val dateTo: String
) {
    suspend fun load(): Result<Any> {
        return try {
            // teamId may be null and is passed to the API unchanged.
            val response = repository.sellApi.getTeamPerformance(teamId, dateFrom, dateTo)
            if (!response.isSuccessful) {
                val message = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get team performance failed: $message")
                return Result.failure(Exception(message))
            }

            val teamResponse = response.body()
            val data = teamResponse?.data
            if (teamResponse == null || teamResponse.code != 200 || data == null) {
                val message = teamResponse?.msg ?: "获取分队业绩失败"
                Log.w("SellRepository", "Get team performance failed: $message")
                return Result.failure(Exception(message))
            }

            Result.success(data)
        } catch (e: Exception) {
            Log.e("SellRepository", "Get team performance exception", e)
            Result.failure(e)
        }
    }
}
