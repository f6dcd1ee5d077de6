/*
 * Fetches seller battle report data and returns it as a Result. HTTP errors, non-200 codes,
 * missing data and thrown exceptions all become failures logged under the SellRepository tag.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.SellerBattleResponse

/**
 * 获取销售战报信息 Lambda
 */
class GetSellerBattleLambda(
    private val repository: SellRepository
) {
    suspend operator fun invoke(): Result<SellerBattleResponse> {
        return try {
            val response = repository.sellApi.getSellerBattle()
            if (response.isSuccessful) {
                val body = response.body()
                // Pulling data out first lets the check below smart-cast it to non-null for the
                // success value.
                val data = body?.data
                if (body != null && body.code == 200 && data != null) {
                    Result.success(data)
                } else {
                    val error = body?.msg ?: "获取销售战报失败"
                    Log.w("SellRepository", "Get seller battle failed: $error")
                    Result.failure(Exception(error))
                }
            } else {
                val error = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get seller battle failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            // Exceptions from the call are returned as the failure itself, so callers see the
            // original type and message.
            Log.e("SellRepository", "Get seller battle exception", e)
            Result.failure(e)
        }
    }
}
