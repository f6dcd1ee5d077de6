/*
 * Fills a column with label and value cells from one InvoiceDetail. variant 0 shows the invoice
 * data: application date, invoice type and email. Any other value shows the company name and
 * credit code.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import ui.components.cell.cell
import com.bribelix.android.sell.data.model.InvoiceDetail

internal class InvoiceDetailCellContent(
    private val detail: InvoiceDetail,
    private val variant: Int // 0: 发票信息, 1: 公司信息
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        if (variant == 0) {
            cell(
                leftText = "申请日期",
                isTouch = true,
                rightText = detail.createdAt
            )
            // invoiceType 1 shows "普票"; every other value, including unknown ones, shows "专票".
            cell(
                leftText = "发票类型",
                isTouch = true,
                rightText = if (detail.invoiceType == 1) "普票" else "专票"
            )
            cell(
                leftText = "收件邮箱",
                isTouch = false,
                rightText = detail.email
            )
        } else {
            cell(
                leftText = "公司名称",
                isTouch = true,
                rightText = detail.company.companyName
            )
            cell(
                leftText = "统一社会信用代码",
                isTouch = false,
                rightText = detail.company.creditNumber
            )
        }
    }
}
