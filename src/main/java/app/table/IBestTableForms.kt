package app.table

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * IBestTable under the names some screens give it: bordered for showDivider, showSummaryRow for showFooter, and
 * summaryRowRenderer (column name, row) for the footer's text of each column. The column titles always show.
 */
@Composable
fun IBestTable(
    modifier: Modifier = Modifier,
    data: List<Map<String, Any>>,
    columns: List<BestTableColumn>,
    showColumnTitles: Boolean = true,
    bordered: Boolean = false,
    showSummaryRow: Boolean = false,
    summaryRowRenderer: (String, Map<String, Any?>) -> String,
    emptyContent: (@Composable () -> Unit)? = null,
) = IBestTable(
    modifier = modifier,
    data = data,
    columns = columns,
    showDivider = bordered,
    showFooter = showSummaryRow,
    summaryFormatter = { rows, leaves, _ -> leaves.map { summaryRowRenderer(it.prop, rows.firstOrNull() ?: emptyMap()) } },
    emptyContent = emptyContent,
)
