/*
 * Reads the fee account balance from the user API service and returns it as a Result<Double>.
 * Non-200 envelopes, HTTP errors and thrown exceptions become failures, each logged under the
 * FinanceRepository tag.
 */
package app.sell.repository

import android.util.Log

/**
 * 获取手续费账户余额 Lambda
 */
class GetFeeAccountBalanceLambda(
    private val repository: FinanceRepository
) {
    suspend operator fun invoke(): Result<Double> {
        return try {
            val response = repository.userApiService.getFeeAccount()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    // Picks the first account whose type is FEE_ACCOUNT. If data, the account list
                    // or a match is absent, or the balance is null, the result is a success of 0.0
                    // rather than a failure.
                    val balance = body.data?.account?.firstOrNull { it.accountType == "FEE_ACCOUNT" }?.balance ?: 0.0
                    Result.success(balance)
                } else {
                    val error = body?.msg ?: "获取手续费账户失败"
                    Log.w("FinanceRepository", "Get fee account balance failed: $error")
                    Result.failure(Exception(error))
                }
            } else {
                val error = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("FinanceRepository", "Get fee account balance failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("FinanceRepository", "Get fee account balance exception", e)
            Result.failure(e)
        }
    }
}
