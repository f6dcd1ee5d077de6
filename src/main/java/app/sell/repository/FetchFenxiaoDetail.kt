/*
 * Requests a distribution detail from JqApiService and returns it as a Result instead of throwing.
 * The service comes from casting the wrapper's target, so a target of another type throws inside
 * the try and ends up as a failure. An HTTP success still fails unless the body holds code 0 and
 * non-null data. A non-2xx response becomes a failure whose message carries the status code and
 * status text.
 */
package app.sell.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.sell.api.JqApiService

/**
 * 获取分销详情
 */
class FetchFenxiaoDetail(
    private val apiHolder: InvoiceTitleWrapper,
    private val detailId: String
) {
    suspend fun execute(): Result<Any> {
        return try {
            // The first two parameters keep their default values
            val response = (apiHolder.target as JqApiService).getFenxiaoDetail(
                token = detailId
            )
            if (response.isSuccessful) {
                val body = response.body()
                // Code 0 with null data also takes the else branch, so the caller never receives a
                // null success value.
                if (body?.code == 0 && body.data != null) {
                    Result.success(body.data!!)
                } else {
                    val errorMsg = body?.message
                        ?: "获取家清网余额失败"
                    Log.w("JqRepository", "Fetch fenxiao detail failed: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } else {
                val errorMsg = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("JqRepository", "Fetch fenxiao detail failed: $errorMsg")
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            Log.e("JqRepository", "Fetch fenxiao detail exception", e)
            Result.failure(e)
        }
    }
}
