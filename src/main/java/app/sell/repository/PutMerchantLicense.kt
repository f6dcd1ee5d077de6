/*
 * Triggers merchant re-registration through SellRepository's sellApi, with no cast. It succeeds
 * only when the HTTP call succeeds and the body's code is exactly 200. Any other code, or a null
 * body, fails with the body's msg or a fixed fallback. On success it returns Unit, so any data in
 * the body is dropped.
 */
package app.sell.repository

import android.util.Log

/**
 * 重新入网
 */
class PutMerchantLicense(private val apiHolder: SellRepository) {
    suspend fun execute(): Result<Any> {
        return try {
            val response = apiHolder.sellApi.putMerchantLicense()
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.code == 200 ) {
                    Result.success(Unit)
                } else {
                    val errorMsg = body?.msg
                        ?: "重新入网失败"
                    Log.w("SellRepository", "Put merchant license failed: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } else {
                val errorMsg = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Put merchant license failed: $errorMsg")
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            Log.e("SellRepository", "Put merchant license exception", e)
            Result.failure(e)
        }
    }
}
