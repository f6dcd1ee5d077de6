/*
 * Builds the team user report for a date range. It fetches the team's daily report, then makes one
 * sales-detail request per user, and passes both to the view model to build product headers and
 * rows. The finished report, with receivable and received totals summed over the rows, or an error
 * message goes into reportState.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.UserSalesDetailData
import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel

/**
 * 加载团队用户日报数据（拉取团队用户列表 + 逐个获取每人销售详情 + 构建报表行）
 */
class PeopleGoodsReportLoader(
    private val viewModel: PeopleGoodsReportViewModel,
    private val startDate: String,
    private val endDate: String
) {
    suspend fun run() {
        viewModel.reportState.value = DiscountRow.INSTANCE
        try {
            // A null response is turned into an exception, so the catch block below reports it as
            // an error.
            val teamResp = viewModel.sellRepository.fetchTeamUserDailyReport(
                date = "", startTime = startDate, endTime = endDate
            ) ?: throw Exception("获取团队用户日报失败")

            val salesMap = mutableMapOf<String, UserSalesDetailData?>()
            // Users without a unionId are skipped, and the requests run one after another; a
            // repeated unionId overwrites the earlier entry.
            teamResp.userReport.forEach { item ->
                item.unionId?.let { uid ->
                    salesMap[uid] = viewModel.sellRepository.fetchUserSalesDetail(uid, startDate, endDate)
                }
            }

            val headers = viewModel.buildProductHeaders(teamResp.userReport, salesMap)
            val rows = viewModel.groupReportItems(teamResp.userReport, salesMap)
            viewModel.reportState.value = TeamReportSuccess(
                headers = headers,
                rows = rows,
                totalManagerReceivable = rows.sumOf { it.managerReceivable },
                totalManagerReceived = rows.sumOf { it.managerReceived },
                summary = teamResp.summary
            )
        } catch (e: Exception) {
            viewModel.reportState.value = ErrorNotice2(e.message ?: "未知错误")
        }
    }
}
