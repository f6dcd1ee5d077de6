/*
 * Loads one page of merchant withdrawal records for an account and date range. Server, HTTP and
 * exception outcomes are mapped to separately logged failures, and only a 200 code with non-null
 * data counts as success.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.MerchantWithdrawRecordData

class GetMerchantWithdrawRecordCoroutine(
	private val walletHolder: WalletRepository,
	private val accountId: String,
	private val startDate: String,
	private val endDate: String,
	private val pageNum: Int,
	private val pageSize: Int,
) {
	suspend operator fun invoke(): Result<MerchantWithdrawRecordData> {
		return try {
			// The arguments go in as pageSize then pageNum, the reverse of the constructor's
			// order.
			val response = walletHolder.api.getMerchantWithdrawRecord(accountId, startDate, endDate, pageSize, pageNum)
			if (response.isSuccessful) {
				val body = response.body()
				// A null body also fails this check and falls to the msg fallback below.
				if (body?.code == 200) {
					val data = body.data
					// A 200 code with null data gets its own fixed message instead of the server's
					// msg, which keeps an empty payload apart from a rejected request.
					if (data != null) {
						Result.success(data)
					} else {
						val msg = "提现记录数据为空"
						Log.w("WalletRepository", "Get merchant withdraw record failed: $msg")
						Result.failure(Exception(msg))
					}
				} else {
					val msg = body?.msg ?: "加载提现记录失败"
					Log.w("WalletRepository", "Get merchant withdraw record failed: $msg")
					Result.failure(Exception(msg))
				}
			} else {
				val msg = "网络请求失败: ${response.code()} ${response.message()}"
				Log.w("WalletRepository", "Get merchant withdraw record failed: $msg")
				Result.failure(Exception(msg))
			}
		} catch (e: Exception) {
			Log.e("WalletRepository", "Get merchant withdraw record exception", e)
			Result.failure(e)
		}
	}
}
