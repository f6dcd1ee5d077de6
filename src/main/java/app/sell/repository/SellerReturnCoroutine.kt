/*
 * Submits a seller return request and reports only whether the server accepted it. Every failure
 * path is logged first, and thrown exceptions are caught and returned as failures.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.SellerReturnRequest

class SellerReturnCoroutine(
	private val apiHolder: SellRepository,
	private val returnRequest: SellerReturnRequest,
) {
	suspend operator fun invoke(): Result<Unit> {
		return try {
			val response = apiHolder.sellApi.sellerReturnOnly(returnRequest)
			if (response.isSuccessful) {
				val body = response.body()
				// Only the body code is checked. Any payload is ignored, and Unit signals
				// acceptance.
				if (body?.code == 200) {
					Result.success(Unit)
				} else {
					val msg = body?.msg ?: "提交失败"
					Log.w("SellRepository", "Seller return failed: $msg")
					Result.failure(Exception(msg))
				}
			} else {
				val msg = "网络请求失败: ${response.code()} ${response.message()}"
				Log.w("SellRepository", "Seller return failed: $msg")
				Result.failure(Exception(msg))
			}
		} catch (e: Exception) {
			Log.e("SellRepository", "Seller return exception", e)
			Result.failure(e)
		}
	}
}
