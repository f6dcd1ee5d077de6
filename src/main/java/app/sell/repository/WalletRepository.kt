/*
 * Wraps wallet API calls so that each returns a Result instead of throwing. The three direct calls
 * move to the IO dispatcher, send the request and give success only when the HTTP response
 * succeeds and the body code is 200. Other outcomes log a warning with the server message or a
 * fixed fallback and return failure, and caught exceptions are logged and returned the same way.
 * Two further methods delegate to separate coroutine classes, passing this repository along with
 * fixed arguments: "1,3" and a page size of 10 for withdraw logs, and a cast of the success value
 * to WalletBalanceDetail for balance info.
 */
package app.sell.repository

import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.data.model.WalletBalanceDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 钱包仓库
 */
class WalletRepository(
    val api: WalletApiService,
) {

    /**
     * 获取钱包账户信息
     */
    suspend fun getWalletAccount() =
        withContext(Dispatchers.IO) {
            // The try sits inside withContext, so network and parsing exceptions raised on the IO
            // thread come back as Result.failure rather than reaching the caller.
            try {
                val response = api.getWalletAccount()

                if (response.isSuccessful) {
                    val body = response.body()

                    // Unlike the battle calls, data is not checked for null, so success carries
                    // whatever body.data holds.
                    if (body != null && body.code == 200) {
                        Result.success(body.data)
                    } else {
                        val msg = body?.msg ?: "加载钱包信息失败"
                        android.util.Log.w("WalletRepository", "Get wallet account failed: $msg")
                        Result.failure(Exception(msg))
                    }
                } else {
                    // A non-2xx status builds the message from code and reason phrase, so a 500
                    // gives the prefix followed by 500 and its phrase.
                    val msg = "网络请求失败: ${response.code()} ${response.message()}"
                    android.util.Log.w("WalletRepository", "Get wallet account failed: $msg")
                    Result.failure(Exception(msg))
                }
            } catch (e: Exception) {
                android.util.Log.e("WalletRepository", "Get wallet account exception", e)
                Result.failure(e)
            }
        }

    /**
     * 获取钱包明细
     * @param page 页码
     * @param pageSize 每页数量
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param type 收支类型
     */
    suspend fun getWalletLog(
        startDate: String,
        endDate: String,
        type: String,
        page: Int,
        pageSize: Int
    ) =
        withContext(Dispatchers.IO) {
            try {
                // type carries the wallet id and pageSize the log type; all values pass through unchecked.
                val response = api.getWalletLog(
                    queryStartTime = startDate,
                    queryEndTime = endDate,
                    walletId = type,
                    pageNum = page,
                    type = pageSize
                )

                // The outcome rules match getWalletAccount: code 200 gives success with body.data
                // unchecked, and any other body or status gives a logged failure.
                if (response.isSuccessful) {
                    val body = response.body()

                    if (body != null && body.code == 200) {
                        Result.success(body.data)
                    } else {
                        val msg = body?.msg ?: "加载钱包明细失败"
                        android.util.Log.w("WalletRepository", "Get wallet log failed: $msg")
                        Result.failure(Exception(msg))
                    }
                } else {
                    val msg = "网络请求失败: ${response.code()} ${response.message()}"
                    android.util.Log.w("WalletRepository", "Get wallet log failed: $msg")
                    Result.failure(Exception(msg))
                }
            } catch (e: Exception) {
                android.util.Log.e("WalletRepository", "Get wallet log exception", e)
                Result.failure(e)
            }
        }

    /**
     * 获取提现记录
     * @param page 页码
     * @param startDate 开始日期
     * @param endDate 结束日期
     */
    suspend fun getWithdrawRecord(
        startDate: String,
        endDate: String,
        page: Int
    ) =
        withContext(Dispatchers.IO) {
            try {
                // Only the date range and page number reach the API; no page size or type is sent
                // for withdraw records.
                val response = api.getWithdrawRecord(
                    queryStartTime = startDate,
                    queryEndTime = endDate,
                    pageNum = page
                )

                if (response.isSuccessful) {
                    val body = response.body()

                    // A missing body or a code other than 200 both end in failure, with the server
                    // msg used when present.
                    if (body != null && body.code == 200) {
                        Result.success(body.data)
                    } else {
                        val msg = body?.msg ?: "加载提现记录失败"
                        android.util.Log.w("WalletRepository", "Get withdraw record failed: $msg")
                        Result.failure(Exception(msg))
                    }
                } else {
                    val msg = "网络请求失败: ${response.code()} ${response.message()}"
                    android.util.Log.w("WalletRepository", "Get withdraw record failed: $msg")
                    Result.failure(Exception(msg))
                }
            } catch (e: Exception) {
                // Error-level logging keeps the stack trace, while warnings above log only the
                // message text.
                android.util.Log.e("WalletRepository", "Get withdraw record exception", e)
                Result.failure(e)
            }
        }

    /**
     * 获取商户提现记录（每页 10 条）
     */
    suspend fun fetchWalletLogs(startDate: String, endDate: String, page: Int) =
        GetMerchantWithdrawRecordCoroutine(this, "1,3", startDate, endDate, page, 10)()

    /**
     * 家清网余额及明细（api/balance/wallet）：type "all" 带汇总，"logistic" 为明细分页
     */
    suspend fun fetchWalletInfo(startTime: String, endTime: String, page: Int, type: String) =
        GetBalanceWalletCoroutine(this, startTime, endTime, page, type)().map { it as WalletBalanceDetail }
}
