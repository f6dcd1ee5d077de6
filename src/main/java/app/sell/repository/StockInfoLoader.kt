/*
 * Fetches stock information for one stock code, store and status through the SellRepository's
 * sellApi and wraps the outcome in a Result. A non-2xx HTTP status, a null body, a body code other
 * than 200, null data or any thrown exception becomes a failure, logged under the SellRepository
 * tag.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.StockInfoResponse

class StockInfoLoader(
    private val repository: SellRepository,
    private val stockCode: String,
    private val storeId: Int,
    private val status: Int
) {
    suspend fun load(): Result<StockInfoResponse> {
        return try {
            // There is no dispatcher switch here, so the call runs in the caller's coroutine
            // context.
            val response = repository.sellApi.getStockInfo(stockCode, storeId, status)
            if (!response.isSuccessful) {
                val message = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get stock info failed: $message")
                return Result.failure(Exception(message))
            }

            val apiResponse = response.body()
            if (apiResponse == null || apiResponse.code != 200 || apiResponse.data == null) {
                val message = apiResponse?.msg ?: "获取库存信息失败"
                Log.w("SellRepository", "Get stock info failed: $message")
                return Result.failure(Exception(message))
            }

            Result.success(apiResponse.data)
        } catch (e: Exception) {
            Log.e("SellRepository", "Get stock info exception", e)
            Result.failure(e)
        }
    }
}
