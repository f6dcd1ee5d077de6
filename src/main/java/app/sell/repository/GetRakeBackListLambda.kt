/*
 * Fetches rake back details for a date range and page number, both fixed at construction, and
 * wraps the returned page data in a Result.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.RakeBackData

/**
 * 获取佣金提成明细 Lambda
 */
class GetRakeBackListLambda(
    private val repository: SellRepository,
    private val startDate: String,
    private val endDate: String,
    private val pageNum: Int
) {
    suspend operator fun invoke(): Result<RakeBackData> {
        return try {
            // The dates go out as strings in whatever format the caller built; nothing here parses
            // or validates them.
            val response = repository.sellApi.getRakeBackList(startDate, endDate, pageNum)
            if (response.isSuccessful) {
                val body = response.body()
                // Only the envelope code decides success, so the result carries the body's data as
                // it came.
                if (body != null && body.code == 200) {
                    Result.success(body.data)
                } else {
                    val error = body?.msg ?: "获取收入明细失败"
                    Log.w("SellRepository", "Get rake back list failed: $error")
                    Result.failure(Exception(error))
                }
            } else {
                val error = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get rake back list failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            // Thrown exceptions, such as I/O errors from the call, are returned as the failure
            // itself rather than wrapped in a new Exception.
            Log.e("SellRepository", "Get rake back list exception", e)
            Result.failure(e)
        }
    }
}
