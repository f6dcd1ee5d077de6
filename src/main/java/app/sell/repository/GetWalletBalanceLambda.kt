/*
 * Reads the wallet fund balance from the wallet API and converts it from fen to yuan, returning a
 * Result<Double>. Failures are logged under the FinanceRepository tag.
 */
package app.sell.repository

import android.util.Log

/**
 * 获取钱包余额 Lambda
 */
class GetWalletBalanceLambda(
    private val repository: FinanceRepository
) {
    suspend operator fun invoke(): Result<Double> {
        return try {
            val response = repository.walletApi.getWalletAccount()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    // Dividing by 100.0 keeps the result a Double, so a stored 12345 becomes
                    // 123.45.
                    val balance = body.data.fund.balance / 100.0  // 分转元
                    Result.success(balance)
                } else {
                    val error = body?.msg ?: "获取钱包账户失败"
                    Log.w("FinanceRepository", "Get wallet balance failed: $error")
                    Result.failure(Exception(error))
                }
            } else {
                val error = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("FinanceRepository", "Get wallet balance failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or while reading the body is caught here and
            // returned as the failure.
            Log.e("FinanceRepository", "Get wallet balance exception", e)
            Result.failure(e)
        }
    }
}
