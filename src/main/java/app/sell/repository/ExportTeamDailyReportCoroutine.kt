/*
 * Requests the team daily report export for one team and a date range, returning the exported
 * image URL. HTTP failures, non-200 codes, blank URLs and exceptions each end in a logged
 * Result.failure.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.api.ReportExportTeamDailyRequest

class ExportTeamDailyReportCoroutine(
	private val apiHolder: SellRepository,
	private val teamId: String,
	private val startDate: String,
	private val endDate: String,
) {
	suspend operator fun invoke(): Result<String> {
		return try {
			val response = apiHolder.sellApi.exportTeamDailyReport(
				ReportExportTeamDailyRequest(teamId, startDate, endDate)
			)
			if (response.isSuccessful) {
				val body = response.body()
				val url = body?.data?.detail?.imageUrl
				if (body?.code == 200 && !url.isNullOrBlank()) {
					Result.success(url)
				} else {
					val msg = body?.msg ?: "导出分队业务员日报表失败"
					Log.w("SellRepository", "Export team daily report failed: $msg")
					Result.failure(Exception(msg))
				}
			} else {
				// A non-2xx status skips reading the body. The message is built from the status
				// code and reason phrase, so a 500 response yields the prefix followed by "500"
				// and that phrase.
				val msg = "网络请求失败: ${response.code()} ${response.message()}"
				Log.w("SellRepository", "Export team daily report failed: $msg")
				Result.failure(Exception(msg))
			}
		} catch (e: Exception) {
			Log.e("SellRepository", "Export team daily report exception", e)
			Result.failure(e)
		}
	}
}
