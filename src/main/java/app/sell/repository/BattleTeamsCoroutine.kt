/*
 * Fetches the battle team list from the repository's sell API, returning success only for a
 * successful HTTP response whose body has code 200 and non-null data.
 */
package app.sell.repository

import android.util.Log

internal class BattleTeamsCoroutine(
    private val repository: SellRepository,
) {
    suspend operator fun invoke() = try {
        val response = repository.sellApi.getBattleTeams()
        if (response.isSuccessful()) {
            val body = response.body()
            val data = body?.data
            if (body != null && body.code == 200 && data != null) {
                Result.success(data)
            } else {
                val msg = body?.msg ?: "获取团队列表失败"
                Log.w("SellRepository", "Get battle teams failed: $msg")
                Result.failure(Exception(msg))
            }
        } else {
            // HTTP-level failures build the message from status code and reason phrase, so a 404
            // gives the prefix followed by 404 and its phrase.
            val msg = "网络请求失败: ${response.code()} ${response.message()}"
            Log.w("SellRepository", "Get battle teams failed: $msg")
            Result.failure(Exception(msg))
        }
    } catch (e: Exception) {
        Log.e("SellRepository", "Get battle teams exception", e)
        Result.failure(e)
    }
}
