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

/** IBestTable as 发货数据统计's content hands it: untyped rows (the row maps) and titles (its BestTableColumns). */
@Composable
fun IBestTable(
    modifier: Modifier = Modifier,
    data: List<Any?>,
    titles: List<Any?>,
    is_show_row_border: Boolean = false,
    is_show_column_border: Boolean = false,
    cell_padding: androidx.compose.ui.unit.Dp,
) = IBestTable(
    modifier = modifier,
    data = data.filterIsInstance<Map<String, Any>>(),
    columns = titles.filterIsInstance<BestTableColumn>(),
    showDivider = is_show_row_border || is_show_column_border,
    cellPadding = cell_padding,
)
