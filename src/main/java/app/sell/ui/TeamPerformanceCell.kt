/*
 * Draws one cell of a team performance table, choosing the content by the column's prop key. The
 * details button passes the navigation controller, the row and the two Calendar states to
 * SalesNavigationAction. The two money columns render as amounts, team names are bold, and every
 * other column is plain text. All colors are read from LocalAppColors while composing.
 */
package app.sell.ui

import amount.AmountTextComposable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.table.BestTableColumn
import app.ui.theme.LocalAppColors

/**
 * Renders one table cell, choosing the content by the column key. rowIdx and colIdx are not
 * used, so a cell depends only on the row map and the column.
 */
class TeamPerformanceCell : @Composable
    (Map<String, Any?>, BestTableColumn, Int, Int) -> Unit {

    // This and the two Calendar states are only passed through to SalesNavigationAction; nothing
    // here reads them.
    val AdapterBluetoothCallback: androidx.navigation.NavController
    val Decimals: MutableState<java.util.Calendar>
    val TagLength: MutableState<java.util.Calendar>

    constructor(
        adapterBluetoothCallback: androidx.navigation.NavController,
        decimals: MutableState<java.util.Calendar>,
        tagLength: MutableState<java.util.Calendar>
    ) {
        AdapterBluetoothCallback = adapterBluetoothCallback
        Decimals = decimals
        TagLength = tagLength
    }

    @Composable
    override fun invoke(
        row: Map<String, Any?>,
        col: BestTableColumn,
        rowIdx: Int,
        colIdx: Int
    ) {
        when (col.prop) {
            "action" -> {
                // SalesNavigationAction(...) is evaluated while composing, not on click, and its
                // result becomes the click handler, so it is rebuilt each time the cell
                // recomposes.
                StyledButton(
                    text = "详情",
                    onClick = SalesNavigationAction(AdapterBluetoothCallback, row, Decimals, TagLength, 0),
                    variant = ButtonVariant.DEFAULT,
                    size = ButtonSize.SMALL,
                    modifier = Modifier.width(50.dp),
                    pill = true
                )
            }
            "receivableMoney", "receivedMoney" -> {
                // For example, prop "receivedMoney" takes the primary color, while
                // "receivableMoney" takes the normal text color.
                val amountColor = if (col.prop == "receivedMoney") {
                    LocalAppColors.current.primary
                } else {
                    LocalAppColors.current.textColor
                }
                // The value must be a Double: a null, an Int or a missing key makes this cast
                // throw.
                AmountTextComposable(
                    amount = row[col.prop] as Double,
                    fontSize = 14.sp,
                    color = amountColor
                )
            }
            "teamName" -> {
                val colors = LocalAppColors.current
                // Same text as the default branch but bold; a null value prints as "null".
                Text(
                    text = row[col.prop].toString(),
                    style = TextStyle(
                        color = colors.textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
            else -> {
                val colors = LocalAppColors.current
                // Any?.toString() turns a missing key or a null value into the text "null".
                Text(
                    text = row[col.prop].toString(),
                    style = TextStyle(
                        color = colors.textColor,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}
