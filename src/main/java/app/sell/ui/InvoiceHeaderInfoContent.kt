/*
 * Shows an invoice's company name and credit code as two stacked cells, aligned to the top and
 * start of the caller's Column.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import ui.components.cell.cell

/**
 * 发票头信息内容
 */
@Composable
fun ColumnScope.InvoiceHeaderInfoContent(
    companyName: String,
    creditCode: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        cell(title = "公司名称", endText = companyName, showDivider = true)
        // Only the first cell draws a divider, so a line separates the two rows without one
        // trailing the last.
        cell(title = "信用代码", endText = creditCode, showDivider = false)
    }
}
