/*
 * Requests the people-goods report export for a start and end date and wraps the outcome in a
 * Result. Success carries the returned image URL. HTTP errors, non-200 body codes, missing URLs
 * and thrown exceptions are each logged and then returned as failures.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.api.ReportExportPeopleGoodsRequest

class ExportPeopleGoodsReportCoroutine(
	private val apiHolder: SellRepository,
	private val startDate: String,
	private val endDate: String,
) {
	suspend operator fun invoke(): Result<String> {
		return try {
			val response = apiHolder.sellApi.exportPeopleGoodsReport(
				ReportExportPeopleGoodsRequest(startDate, endDate)
			)
			if (response.isSuccessful) {
				val body = response.body()
				val url = body?.data?.detail?.imageUrl
				// A 200 code is not enough on its own: a null or blank imageUrl also leads to
				// failure, with the server's msg or a fixed fallback.
				if (body?.code == 200 && !url.isNullOrBlank()) {
					Result.success(url)
				} else {
					val msg = body?.msg ?: "导出人货报表失败"
					Log.w("SellRepository", "Export people goods report failed: $msg")
					Result.failure(Exception(msg))
				}
			} else {
				val msg = "网络请求失败: ${response.code()} ${response.message()}"
				Log.w("SellRepository", "Export people goods report failed: $msg")
				Result.failure(Exception(msg))
			}
		} catch (e: Exception) {
			Log.e("SellRepository", "Export people goods report exception", e)
			Result.failure(e)
		}
	}
}
