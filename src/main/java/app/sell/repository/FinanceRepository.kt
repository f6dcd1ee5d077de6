/*
 * Runs fee-account and wallet operations on Dispatchers.IO and reports each outcome as a Result
 * instead of throwing. The two balance loaders delegate to lambda objects built with this
 * repository instance. Recharge and transfer check the HTTP status first, then require a body code
 * of 200, and recharge also needs a non-blank pay URL. Exceptions are logged and returned as
 * failures.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.data.model.FeeAccountRechargeRequest
import com.bribelix.android.sell.data.model.FeeAccountTransferRequest
import com.bribelix.android.user.api.UserApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FinanceRepository(
    val userApiService: UserApiService,
    val walletApi: WalletApiService,
    val feeAccountApi: FeeAccountApiService
) {
    suspend fun loadUser(): Result<Double> {
        // Builds the lambda around this repository and invokes it at once on the IO dispatcher,
        // returning its Result unchanged.
        return withContext(Dispatchers.IO) { GetFeeAccountBalanceLambda(this@FinanceRepository)() }
    }

    suspend fun loadWallet(): Result<Double> {
        // Same pattern as loadUser, with GetWalletBalanceLambda.
        return withContext(Dispatchers.IO) { GetWalletBalanceLambda(this@FinanceRepository)() }
    }

    suspend fun rechargeFeeAccount(rechargeId: String): Result<String> {
        return withContext(Dispatchers.IO) {
            try {
                // Anything thrown while building the request or making the call lands in the catch
                // below as a failure.
                val response = feeAccountApi.setFeeAccount(FeeAccountRechargeRequest(rechargeId))
                if (!response.isSuccessful) {
                    val message = "网络请求失败: ${response.code()} ${response.message()}"
                    Log.w("FinanceRepository", "Recharge fee account failed: $message")
                    return@withContext Result.failure(Exception(message))
                }

                val body = response.body()
                // A 2xx reply can still be a failure: a null body or a body code other than 200
                // fails, using the server's msg or, when that is null, the fixed fallback text.
                if (body == null || body.code != 200) {
                    val message = body?.msg ?: "充值失败"
                    Log.w("FinanceRepository", "Recharge fee account failed: $message")
                    return@withContext Result.failure(Exception(message))
                }

                val payUrl = body.data?.payUrl
                // Null data, a null payUrl and blank strings such as spaces all count as failure,
                // so success always carries a usable URL.
                if (payUrl.isNullOrBlank()) {
                    Log.w("FinanceRepository", "Recharge fee account failed: pay url is empty")
                    return@withContext Result.failure(Exception("获取支付链接失败"))
                }

                Result.success(payUrl)
            } catch (e: Exception) {
                Log.e("FinanceRepository", "Recharge fee account exception", e)
                Result.failure(e)
            }
        }
    }

    suspend fun transferFeeAccount(transferId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val response = feeAccountApi.feeAccountTransfer(FeeAccountTransferRequest(transferId))
                if (!response.isSuccessful) {
                    val message = "网络请求失败: ${response.code()} ${response.message()}"
                    Log.w("FinanceRepository", "Fee account transfer failed: $message")
                    return@withContext Result.failure(Exception(message))
                }

                val body = response.body()
                // Same status and body checks as recharge, but success needs only code 200, and
                // the body's data is never read.
                if (body == null || body.code != 200) {
                    val message = body?.msg ?: "转账失败"
                    Log.w("FinanceRepository", "Fee account transfer failed: $message")
                    return@withContext Result.failure(Exception(message))
                }

                Result.success(Unit)
            } catch (e: Exception) {
                Log.e("FinanceRepository", "Fee account transfer exception", e)
                Result.failure(e)
            }
        }
    }
}
