/*
 * Draws one table cell by switching on the column's prop name, and reads the cell's value from the
 * row map under that same name. Product names are clipped to one line at medium weight. Sale
 * amounts go through AmountText. The "nums" column and every other prop get plain 14sp text in the
 * theme's primary text colour; rowIndex and cellIndex do not affect the output.
 */
package app.sell.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import amount.AmountTextComposable.AmountText
import app.table.BestTableColumn
import app.ui.theme.LocalAppColors

object TeamDetailCellRenderer {
    @Composable
    operator fun invoke(row: Map<String, Any>, col: BestTableColumn, rowIndex: Int, cellIndex: Int) {
        when (col.prop) {
            "productName" -> {
                // A row without this key still renders, because toString() on a null value yields
                // the text "null".
                Text(
                    text = row[col.prop].toString(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            "nums" -> {
                Text(
                    text = row[col.prop].toString(),
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 14.sp
                    )
                )
            }
            "saleAmount" -> {
                // The row must hold a Double under "saleAmount". An Int, a Long or a missing value
                // makes this cast throw instead of drawing the cell.
                val amount = row[col.prop] as Double
                AmountText(
                    amount = amount,
                    fontSize = 14.sp,
                    color = LocalAppColors.current.textPrimary
                )
            }
            else -> {
                // Any column without its own branch falls back to the same style as "nums", so a
                // new column shows as plain text until it is given a branch.
                Text(
                    text = row[col.prop].toString(),
                    style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
