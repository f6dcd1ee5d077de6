/*
 * Builds a per-salesman product report in three steps. buildProductHeaders makes the column names,
 * and groupReportItems sums each person's product quantities and manager money into TableRowData.
 * buildReportTable then turns a TeamReportSuccess into string rows, a total row and hidden column
 * indexes for export. Loading, CSV export and saving the server's picture each run in
 * viewModelScope through a class handed this view model. Both exports reduce a Result<String> to a
 * title and message via report.
 */
package com.bribelix.android.sell.viewmodel

import app.sell.repository.SellRepository
import app.sell.state.DiscountRow
import app.sell.state.ExportData
import app.sell.state.NoticeBase
import app.sell.state.TableRowData
import app.sell.state.TeamReportSuccess
import app.user.UserPreferences
import com.bribelix.android.sell.data.model.UserReportItem
import com.bribelix.android.sell.data.model.UserSalesDetailData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.sell.state.PeopleGoodsReportExportContinuation
import app.sell.state.PeopleGoodsReportLoader
import app.sell.state.PeopleGoodsReportSaver
import kotlinx.coroutines.launch

/**
 * 人货表汇总报表 ViewModel
 */
@HiltViewModel
class PeopleGoodsReportViewModel @Inject constructor(
    sellRepository: SellRepository,
    userManager: UserPreferences
) : ViewModel() {

    val sellRepository: SellRepository = sellRepository
    val reportState = MutableStateFlow<NoticeBase>(DiscountRow.INSTANCE)
    /**
     * The same MutableStateFlow object as reportState, not a read-only view.
     */
    val reportFlow = reportState

    /** 表头：业务员、排序后的产品名、经理应收、经理实收 */
    fun buildProductHeaders(
        reportItems: List<UserReportItem>,
        batchDetailMap: Map<String, UserSalesDetailData?>
    ): ArrayList<String> {
        // Names come from the report items and from every detail's order items. Null names and
        // null details are skipped, and the set drops duplicates.
        val productSet = linkedSetOf<String>()
        for (item in reportItems) {
            item.productName?.let { productSet.add(it) }
        }
        for ((_, data) in batchDetailMap) {
            data?.orderItems?.forEach { item ->
                item.productName?.let { productSet.add(it) }
            }
        }
        val headers = arrayListOf("业务员")
        // Uses natural String order: products B, A, B give the headers 业务员, A, B, 经理应收, 经理实收.
        headers.addAll(productSet.sorted())
        headers.add("经理应收")
        headers.add("经理实收")
        return headers
    }

    /** 按 (unionId, userName) 分组，汇总每人各产品数量 */
    fun groupReportItems(
        reportItems: List<UserReportItem>,
        batchDetailMap: Map<String, UserSalesDetailData?>
    ): ArrayList<TableRowData> {
        val grouped = mutableMapOf<Pair<String?, String>, MutableList<UserReportItem>>()
        for (item in reportItems) {
            // A null userName becomes "", and unionId may be null. Two people with the same name
            // but different unionId stay separate rows.
            val key = Pair(item.unionId, item.userName ?: "")
            grouped.getOrPut(key) { mutableListOf() }.add(item)
        }
        val rows = ArrayList<TableRowData>(grouped.size)
        for ((key, items) in grouped) {
            val (unionId, userName) = key
            val productAmounts = mutableMapOf<String, Int>()
            for (item in items) {
                // An item with no product name adds no quantity but still counts toward the money
                // sums below. For items (A, 2), (A, null nums) and (B, 3), the map is A=2, B=3.
                val product = item.productName ?: continue
                // Quantities are summed per product, and a null nums counts as 0: the detail's items
                // are the same sales again, so they only name the header's products.
                productAmounts[product] = (productAmounts[product] ?: 0) + (item.nums ?: 0)
            }
            // Each item carries its product's manager money; the row sums them (0.0 when absent).
            val receivable = items.sumOf { it.receivableMoney ?: 0.0 }
            val received = items.sumOf { it.receivedMoney ?: 0.0 }
            // Only userName goes into the row; unionId is dropped after grouping.
            rows.add(TableRowData(userName, productAmounts, receivable, received))
        }
        return rows
    }

    fun buildReportTable(
        report: TeamReportSuccess
    ): ExportData {
        val headers = report.headers
        val dataRows = ArrayList<List<String>>(report.rows.size)
        for (row in report.rows) {
            val cells = arrayListOf<String>(row.salesmanName)
            // drop(1) skips the 业务员 header, whose cell is already the salesman name. A product the
            // row lacks shows "0".
            for (header in headers.drop(1)) {
                // %.0f rounds money to a whole number with HALF_UP in the default locale, so 12.5
                // shows as 13.
                val display = when (header) {
                    "经理应收" -> String.format("%.0f", row.managerReceivable)
                    "经理实收" -> String.format("%.0f", row.managerReceived)
                    else -> row.productAmounts[header]?.toString() ?: "0"
                }
                cells.add(display)
            }
            dataRows.add(cells)
        }
        // The total row carries only the two money totals; product columns show "--".
        val totalRow = arrayListOf<String>("合计")
        for (header in headers.drop(1)) {
            val value = when (header) {
                "经理应收" -> String.format("%.0f", report.totalManagerReceivable)
                "经理实收" -> String.format("%.0f", report.totalManagerReceived)
                else -> "--"
            }
            totalRow.add(value)
        }
        // Indexes count in the full header list, where 0 is the salesman column. Headers 业务员, A,
        // B, 经理应收, 经理实收 give {3, 4}.
        val hiddenColumns = LinkedHashSet<Int>()
        headers.forEachIndexed { index, header ->
            if (header == "经理应收" || header == "经理实收") hiddenColumns.add(index)
        }
        return ExportData(dataRows, totalRow, hiddenColumns)
    }

    /** Loads the report of the range (yyyy-MM-dd): the team's salesmen with each one's sales detail. */
    fun loadReport(startDate: String, endDate: String) {
        viewModelScope.launch { PeopleGoodsReportLoader(this@PeopleGoodsReportViewModel, startDate, endDate).run() }
    }

    /** Exports the loaded report as a CSV file; onResult gets the title and message to show. */
    fun exportReport(context: Context, onResult: (String, String) -> Unit) {
        viewModelScope.launch {
            PeopleGoodsReportExportContinuation(this@PeopleGoodsReportViewModel, { result -> onResult.report(result) }, context)
        }
    }

    /** Saves the server's picture of the range's report to the gallery; onResult gets the title and message. */
    fun exportReportForRange(context: Context, startDate: String, endDate: String, onResult: (String, String) -> Unit) {
        viewModelScope.launch {
            PeopleGoodsReportSaver(this@PeopleGoodsReportViewModel, startDate, endDate, context) { result -> onResult.report(result) }
        }
    }

    /**
     * On success it passes 导出成功 and the result string. On failure it passes 导出失败 and the exception
     * message, or "" when there is none.
     */
    private fun ((String, String) -> Unit).report(result: Result<String>) =
        if (result.isSuccess) this("导出成功", result.getOrThrow()) else this("导出失败", result.exceptionOrNull()?.message ?: "")
}
