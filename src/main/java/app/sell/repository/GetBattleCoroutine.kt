/*
 * Loads the live battle data with no parameters and returns it in a Result. Non-2xx responses,
 * non-200 codes, null data and exceptions are logged and returned as failures.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.BattleData

class GetBattleCoroutine(
	private val apiHolder: SellRepository,
) {
	suspend operator fun invoke(): Result<BattleData> {
		return try {
			val response = apiHolder.sellApi.getBattle()
			if (response.isSuccessful) {
				val body = response.body()
				// Unlike the export calls, this returns the whole data payload rather than a
				// nested detail field.
				val data = body?.data
				if (body?.code == 200 && data != null) {
					Result.success(data)
				} else {
					val msg = body?.msg ?: "获取实时战报失败"
					Log.w("SellRepository", "Get battle failed: $msg")
					Result.failure(Exception(msg))
				}
			} else {
				val msg = "网络请求失败: ${response.code()} ${response.message()}"
				Log.w("SellRepository", "Get battle failed: $msg")
				Result.failure(Exception(msg))
			}
		} catch (e: Exception) {
			Log.e("SellRepository", "Get battle exception", e)
			Result.failure(e)
		}
	}
}
