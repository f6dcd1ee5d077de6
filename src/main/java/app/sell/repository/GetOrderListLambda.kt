/*
 * Requests one page of orders filtered by status and keyword. The query values are fixed at
 * construction, so each page or filter change needs a new instance before invoke.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.OrderListData

/**
 * 获取订单列表 Lambda
 */
class GetOrderListLambda(
    private val repository: SellRepository,
    private val page: Int,
    private val pageSize: Int,
    private val status: String,
    private val keyword: String
) {
    suspend operator fun invoke(): Result<OrderListData> {
        return try {
            // The four values are passed through unchanged, so whatever page base and status
            // strings the API expects must already be set by the caller.
            val response = repository.sellApi.getOrderList(page, pageSize, status, keyword)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    // Success is decided by the envelope code alone, and the data is passed on
                    // exactly as the body holds it.
                    Result.success(body.data)
                } else {
                    val error = body?.msg ?: "获取订单列表失败"
                    Log.w("SellRepository", "Get order list failed: $error")
                    Result.failure(Exception(error))
                }
            } else {
                val error = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get order list failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("SellRepository", "Get order list exception", e)
            Result.failure(e)
        }
    }
}
