/*
 * Draws one cell of a commission table, choosing the content by the column's title. A title of
 * "action" gives a details button, "commission" gives a money amount, and every other title gives
 * plain text. The two constructor values are used only by the details button, which passes them
 * with the row to UiAction.
 */
package app.sell.ui

import amount.AmountTextComposable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.table.BestTableColumn
import app.ui.theme.LocalAppColors

class CommissionCell : @Composable
    (Map<String, Any?>, BestTableColumn, Int, Int) -> Unit {

    val TagLength: (Any?, Any?, Any?) -> Unit
    val SwiftUIIntegration: State<Any?>

    constructor(tagLength: (Any?, Any?, Any?) -> Unit, swiftUIIntegration: State<Any?>) {
        TagLength = tagLength
        SwiftUIIntegration = swiftUIIntegration
    }

    @Composable
    override fun invoke(
        row: Map<String, Any?>,
        col: BestTableColumn,
        rowIdx: Int,
        colIdx: Int
    ) {
        // The match is on title, not prop, so the column titles must equal these keys for the
        // button and amount branches to be chosen.
        when (col.title) {
            "action" -> {
                // On click, TagLength, the row map and the SwiftUIIntegration State object itself
                // go to UiAction.
                StyledButton(
                    text = "详情",
                    onClick = { UiAction(TagLength, row, SwiftUIIntegration) },
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.SMALL,
                    modifier = Modifier.width(56.dp),
                    ghost = true
                )
            }
            "commission" -> {
                // Stored in cents
                val commissionValue = (row["commission"] as Number).toDouble() / 100.0
                // For example, a stored 12345 becomes 123.45. The value must be a non-null Number,
                // or the cast above throws.
                val colors = LocalAppColors.current
                AmountTextComposable(
                    amount = commissionValue,
                    amountSize = 15.sp,
                    color = colors.textColor,
                    labelSize = 13.sp
                )
            }
            else -> {
                val colors = LocalAppColors.current
                // A missing key or a null value shows as the text "null".
                Text(
                    text = row[col.title].toString(),
                    fontSize = 14.sp,
                    color = colors.textColor
                )
            }
        }
    }
}
