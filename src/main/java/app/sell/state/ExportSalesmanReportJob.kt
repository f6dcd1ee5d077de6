/*
 * Exports a performance report for the currently selected salesman over a date range, then
 * downloads the returned image and saves it to the gallery. The selection comes from the view
 * model, the request goes through its API, and the image URL is handed to ImageSaveTask on the IO
 * dispatcher. Every outcome, including the early exits for a missing salesman or shop id, reaches
 * the caller only through onResult.
 */
package app.sell.state

import android.content.Context
import com.bribelix.android.sell.api.ReportExportSalesmanPerformanceRequest
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportSalesmanReportJob(
    private val model: SalesmanSelectViewModel,
    private val onResult: (Result<String>) -> Unit,
    private val startDate: String,
    private val endDate: String,
    private val context: Context
) {
    suspend fun run() {
        val salesman = model.selectedSalesman.value
        if (salesman == null) {
            onResult(Result.failure(Exception("请先选择业务员")))
            return
        }

        val shopId = salesman.shopId ?: run {
            onResult(Result.failure(Exception("缺少店铺信息")))
            return
        }

        try {
            val request = ReportExportSalesmanPerformanceRequest(
                shopId = shopId,
                unionId = salesman.unionid,
                salesmanName = salesman.nickName,
                startDate = startDate,
                endDate = endDate
            )
            val response = model.api.exportSalesmanPerformanceReport(request)

            if (response.isSuccessful) {
                val body = response.body()
                // Success needs both an HTTP success status and a body code of 200 with an image
                // URL; the non-null assertions below rely on this check.
                if (body?.code == 200 && body.data?.detail?.imageUrl != null) {
                    val result = withContext(Dispatchers.IO) {
                        ImageSaveTask(body.data!!.detail!!.imageUrl!!, "业务员业绩汇总", context).run()
                    }
                    onResult(Result.success(result))
                } else {
                    onResult(Result.failure(Exception(body?.msg ?: "导出失败")))
                }
            } else {
                onResult(Result.failure(Exception("网络请求失败: ${response.code()}")))
            }
        } catch (e: Exception) {
            // Exceptions from the request or the save become a failure result instead of
            // propagating.
            onResult(Result.failure(e))
        }
    }

}
