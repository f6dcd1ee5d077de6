/*
 * Fetches deposit information through the seller API and turns every outcome into a Result. It
 * succeeds only when the HTTP call succeeds, the envelope code is 200 and data is present.
 * Otherwise it fails with the server message, an HTTP status text or the caught exception.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.DepositData

/**
 * 获取存款信息 Lambda
 */
class GetDepositLambda(
    private val repository: SellRepository
) {
    suspend operator fun invoke(): Result<DepositData> {
        return try {
            val response = repository.sellApi.getDeposit()
            if (response.isSuccessful) {
                val body = response.body()
                // A 200 code with null data still falls through to the failure branch, where the
                // message is the server's msg if one was sent.
                if (body != null && body.code == 200 && body.data != null) {
                    Result.success(body.data)
                } else {
                    val error = body?.msg ?: "获取存款信息失败"
                    Log.w("SellRepository", "Get deposit failed: $error")
                    Result.failure(Exception(error))
                }
            } else {
                val error = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get deposit failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("SellRepository", "Get deposit exception", e)
            Result.failure(e)
        }
    }
}
