/*
 * Renders one cell of a team user daily report table, choosing the composable from the column's
 * prop. An "action" column gets a pill-shaped detail button that runs a SalesNavigationAction, and
 * "userName" is medium-weight text. The two money columns go through AmountTextComposable, and
 * every other column is plain text. The navigation controller and the two calendar states are
 * shared by every cell the instance renders.
 */
package app.sell.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.table.BestTableColumn
import app.ui.theme.LocalAppColors
import androidx.navigation.NavController
import java.util.Calendar
import button.StyledButton
import button.ButtonVariant
import button.ButtonSize
import amount.AmountTextComposable

internal class TeamUserDailyReportCell(
    private val navController: NavController,
    private val detailState: MutableState<Calendar>,
    private val pageState: MutableState<Calendar>,
) {
    @Composable
    fun Render(row: Map<String, Any?>, col: BestTableColumn, rowIndex: Int, colIndex: Int) {
        // Text branches call toString on the raw map value, so a missing key or null value shows
        // as "null".
        when (col.prop) {
            "action" -> {
                // Keyed on navController and row only. A new row map rebuilds the action, but
                // swapping in different detailState or pageState objects does not.
                val openDetail = remember(navController, row) {
                    SalesNavigationAction(navController, row, detailState, pageState, 1)
                }
                StyledButton(
                    text = "详情",
                    variant = ButtonVariant.PRIMARY,
                    size = ButtonSize.TINY,
                    pill = true,
                    onClick = openDetail,
                )
            }
            "userName" -> Text(
                text = row[col.prop].toString(),
                style = TextStyle(
                    fontSize = 13.sp,
                    color = LocalAppColors.current.text,
                    fontWeight = FontWeight.Medium,
                ),
            )
            "receivableMoney", "receivedMoney" -> {
                // A hard cast: a null, Int or any non-Double value in these columns throws
                // ClassCastException.
                val money = row[col.prop] as Double
                // Received money is drawn in the theme's primary color, while receivable money
                // uses the normal text color.
                val color = if (col.prop == "receivedMoney") LocalAppColors.current.primary else LocalAppColors.current.text
                AmountTextComposable(
                    amount = money,
                    fontSize = 13.sp,
                    color = color,
                )
            }
            else -> Text(
                text = row[col.prop].toString(),
                style = TextStyle(fontSize = 13.sp, color = LocalAppColors.current.text),
            )
        }
    }
}
