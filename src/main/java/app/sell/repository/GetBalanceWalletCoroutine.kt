/*
 * Fetches wallet balance details for an account, merchant, type and session key and returns them
 * as a Result. A non-2xx status, a non-200 code, null detail data or a thrown exception is logged
 * and returned as a failure.
 */
package app.sell.repository

import android.util.Log

class GetBalanceWalletCoroutine(
	private val walletHolder: WalletRepository,
	private val accountId: String,
	private val merchantId: String,
	private val type: Int,
	private val sessionKey: String,
) {
	suspend operator fun invoke(): Result<Any> {
		return try {
			val response = walletHolder.api.getBalanceWallet(accountId, merchantId, type, sessionKey)
			if (response.isSuccessful) {
				val body = response.body()
				val data = body?.data?.detail;
				// Both checks must pass. The detail object is handed back untyped as Any, so
				// callers must cast it themselves.
				if (body?.code == 200 && data != null) {
					Result.success(data)
				} else {
					val msg = body?.msg ?: "获取余额数据失败"
					Log.w("WalletRepository", "Get balance wallet failed: $msg")
					Result.failure(Exception(msg))
				}
			} else {
				val msg = "网络请求失败: ${response.code()} ${response.message()}"
				Log.w("WalletRepository", "Get balance wallet failed: $msg")
				Result.failure(Exception(msg))
			}
		} catch (e: Exception) {
			Log.e("WalletRepository", "Get balance wallet exception", e)
			Result.failure(e)
		}
	}
}
