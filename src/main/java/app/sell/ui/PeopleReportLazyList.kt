/*
 * Lists each department entry from a successful team report in a full-size LazyColumn. Each entry
 * becomes one cell, titled with the nickname and subtitled with its total and unsettled amounts.
 */
package app.sell.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.sell.state.TeamReportSuccess
import app.ui.compose.ColumnContent
import ui.components.cell.cell

/**
 * String.format uses the default locale, so where the decimal separator is a comma, 12.5 shows as
 * "12,50".
 */
internal class PeopleReportLazyList(private val scrollState: ScrollState, private val listState: TeamReportSuccess) : ColumnContent {
    /**
     * Rows are keyed by department, so duplicate departments would make LazyColumn throw. Amounts
     * show two decimals, e.g. 12.5 becomes "12.50".
     */
    @Composable
    override fun invoke(scope: ColumnScope) { LazyColumn(modifier = Modifier.fillMaxSize()) { items(listState.summary.departmentList, key = { it.department }) { cell(title = it.nickname, subtitle = "累计提成：¥${String.format("%.2f", it.total)} 未结算：¥${String.format("%.2f", it.backl)}") } } }
}
