/*
 * Forwards the start and end date strings to the view model's loadReport.
 */
package app.sell.ui

import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel

/**
 * 按日期范围加载运营人员商品销售统计
 */
fun PeopleGoodsReportLoader(
    viewModel: PeopleGoodsReportViewModel,
    startDate: String,
    endDate: String
) {
    viewModel.loadReport(startDate, endDate)
}
