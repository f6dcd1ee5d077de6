/*
 * Loads one page of withdrawal records for a user. It builds a JqWithdrawRecordRequest from the
 * user id, the fixed method name "withdraw.record" and the page number. Then it posts the request
 * through the JqApiService cast from the wrapper's target. Unlike the code-based checks in this
 * package, success here is decided by the body's boolean status, and failure text comes from its
 * msg field. Exceptions, including a failed cast, turn into Result.failure.
 */
package app.sell.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.sell.api.JqApiService
import com.bribelix.android.sell.api.JqWithdrawRecordRequest

/**
 * 获取提现记录列表
 */
class FetchWithdrawRecords(
    private val userId: String,
    private val pageNo: Int,
    private val apiHolder: InvoiceTitleWrapper
) {
    suspend fun execute(): Result<Any> {
        return try {
            val request = JqWithdrawRecordRequest(
                userId,
                "withdraw.record",
                pageNo
            )

            val response = (apiHolder.target as JqApiService).getWithdrawRecordList(request)

            if (response.isSuccessful) {
                val body = response.body()
                if (body?.status == true) {
                    // A true status with null data yields an empty list, so callers can treat an
                    // empty page and a missing list alike.
                    Result.success(body.data ?: emptyList())
                } else {
                    val errorMsg = body?.msg ?: "获取提现明细失败"
                    Log.w("JqRepository", "Get withdraw record list failed: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } else {
                val errorMsg = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("JqRepository", "Get withdraw record list failed: $errorMsg")
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            Log.e("JqRepository", "Get withdraw record list exception", e)
            Result.failure(e)
        }
    }
}
