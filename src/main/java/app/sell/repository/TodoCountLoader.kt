package app.sell.repository

import android.util.Log

class TodoCountLoader(
    private val repository: SellRepository,
    private val userId: String
) {
    suspend fun load(): Result<Any?> {
        return try {
            val response = repository.sellApi.getTodoCount(userId)
            if (!response.isSuccessful) {
                val message = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get todo count failed: $message")
                return Result.failure(Exception(message))
            }

            val apiResponse = response.body()
            val data = apiResponse?.data
            if (apiResponse == null || apiResponse.code != 200 || data == null) {
                val message = apiResponse?.msg ?: "获取待办统计失败"
                Log.w("SellRepository", "Get todo count failed: $message")
                return Result.failure(Exception(message))
            }

            // data itself was checked for null, but the Any? type lets detail be null even on
            // success.
            Result.success(data.detail)
        } catch (e: Exception) {
            Log.e("SellRepository", "Get todo count exception", e)
            Result.failure(e)
        }
    }
}
