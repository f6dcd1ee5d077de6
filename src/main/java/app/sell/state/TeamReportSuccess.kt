/*
 * Notice state holding a report table's headers, rows, two manager totals and a summary.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.ReportSummary

/**
 * 表格数据
 */
data class TeamReportSuccess(
    val headers: List<String>,
    val rows: List<TableRowData>,
    val totalManagerReceivable: Double,
    val totalManagerReceived: Double,
    val summary: ReportSummary
) : NoticeBase() {
    /**
     * The text form is labelled Success and leaves out summary, so values differing only in
     * summary print alike.
     */
    override fun toString(): String =
        "Success(headers=$headers, rows=$rows, totalManagerReceivable=$totalManagerReceivable, totalManagerReceived=$totalManagerReceived)"
}
