/*
 * Fetches one page of battle rankings for a date range through the repository's sell API; the
 * dates and page are fixed when the instance is built and passed on unchanged.
 */
package app.sell.repository

import android.util.Log

internal class BattleTopCoroutine(
    private val repository: SellRepository,
    private val startDate: String,
    private val endDate: String,
    private val page: Int,
) {
    suspend operator fun invoke() = try {
        val response = repository.sellApi.getBattleTop(startDate, endDate, page)
        if (response.isSuccessful()) {
            val body = response.body()
            val data = body?.data
            if (body != null && body.code == 200 && data != null) {
                Result.success(data)
            } else {
                val msg = body?.msg ?: "获取排名失败"
                Log.w("SellRepository", "Get battle top failed: $msg")
                Result.failure(Exception(msg))
            }
        } else {
            val msg = "网络请求失败: ${response.code()} ${response.message()}"
            Log.w("SellRepository", "Get battle top failed: $msg")
            Result.failure(Exception(msg))
        }
    } catch (e: Exception) {
        // Exceptions from the call or body parsing are logged at error level and returned as
        // failure, so invoke does not throw an Exception to its caller.
        Log.e("SellRepository", "Get battle top exception", e)
        Result.failure(e)
    }
}
