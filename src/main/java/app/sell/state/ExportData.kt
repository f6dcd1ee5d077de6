/*
 * Bundles string rows, one total row and a set of integer column indexes.
 */
package app.sell.state

data class ExportData(
    val rows: List<List<String>>,
    val totalRow: List<String>,
    val highlightColumns: Set<Int>
)
