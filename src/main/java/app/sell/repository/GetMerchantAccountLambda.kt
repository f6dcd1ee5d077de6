/*
 * Fetches merchant account data and reports every failure as null instead of a Result. Callers
 * therefore cannot tell a missing account from a network or server error except through the log.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.MerchantAccountData

/**
 * 获取商户账户信息 Lambda
 */
class GetMerchantAccountLambda(
    private val repository: SellRepository
) {
    suspend operator fun invoke(): MerchantAccountData? {
        return try {
            val response = repository.sellApi.getMerchantAccount()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    // A 200 response can still yield null here when the body carries no data.
                    body.data
                } else {
                    val msg = body?.msg ?: "响应体为空"
                    Log.w("SellRepository", "获取商户账户失败: $msg")
                    null
                }
            } else {
                Log.w("SellRepository", "获取商户账户失败: HTTP ${response.code()} ${response.message()}")
                null
            }
        } catch (e: Exception) {
            Log.e("SellRepository", "Get merchant account exception", e)
            null
        }
    }
}
