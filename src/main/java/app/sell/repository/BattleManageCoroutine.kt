/*
 * Fetches battle manage data from the repository's sell API and turns every outcome into a Result
 * instead of throwing.
 */
package app.sell.repository

import android.util.Log

internal class BattleManageCoroutine(
    private val repository: SellRepository,
) {
    suspend operator fun invoke() = try {
        val response = repository.sellApi.getBattleManage()
        if (response.isSuccessful()) {
            val body = response.body()
            val data = body?.data
            // Success needs all three: a body, code 200 and non-null data; a null body or null msg
            // falls back to the fixed message below.
            if (body != null && body.code == 200 && data != null) {
                Result.success(data)
            } else {
                val msg = body?.msg ?: "获取销售管理数据失败"
                Log.w("SellRepository", "Get battle manage failed: $msg")
                Result.failure(Exception(msg))
            }
        } else {
            val msg = "网络请求失败: ${response.code()} ${response.message()}"
            Log.w("SellRepository", "Get battle manage failed: $msg")
            Result.failure(Exception(msg))
        }
    } catch (e: Exception) {
        Log.e("SellRepository", "Get battle manage exception", e)
        Result.failure(e)
    }
}
