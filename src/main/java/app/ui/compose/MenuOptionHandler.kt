/*
 * Turns a tapped menu option title into a navigation route, with one title table per menuKind: 0,
 * 1, or any other value. When a route is found and navController is present, it navigates there.
 * Only kinds other than 0 and 1 then also forward the title to onOptionSelected. Titles with no
 * route go to onOptionSelected if it is given; otherwise messageState is set to a fixed notice
 * text.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implementing (String) -> Unit lets an instance be passed directly wherever a callback that takes
 * the option title is expected.
 */
class MenuOptionHandler(
    val menuKind: Int,
    val navController: NavController?,
    val onOptionSelected: ((String) -> Unit)?,
    val messageState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(optionTitle: String) {
        var route: String? = null
        when (menuKind) {
            0 -> {
                route = when (optionTitle) {
                    "order" -> "order_list"
                    "salesman" -> "salesman_management"
                    "child_sales" -> "sales_track"
                    "salesman_promotion" -> "salesman_promotion"
                    "promotion_system" -> "promotion"
                    "add_history" -> "stock_addition_records"
                    "team" -> "team_management"
                    "team_settlement" -> "team_settlement"
                    "product_price" -> "pricing_template"
                    "stock" -> "stock_inventory"
                    "refund_history" -> "refundStockList"
                    "resignation" -> "resigned_employee_management"
                    else -> null
                }
            }
            1 -> {
                route = when (optionTitle) {
                    "personal_add_stock" -> "team_member_add_stock"
                    "inventory" -> "salesman_stock"
                    "add_stock_records" -> "stock_addition_records"
                    "return_confirmation" -> "refundStockList"
                    "inventory_daily_report" -> {
                        // Today's date, formatted as yyyy-MM-dd in the default locale, fills both
                        // the start and end segments, so the report opens on a single-day range.
                        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                        "teamUserDailyReport/$today/$today"
                    }
                    else -> null
                }
            }
            else -> {
                route = when (optionTitle) {
                    "收货" -> "salesman_confirm_stock"
                    "加货历史" -> "salesman_receive_history"
                    "还货" -> "salesman_refund_stock"
                    "还货历史" -> "salesman_refund_history"
                    "实时库存" -> "salesman_stock"
                    else -> null
                }
            }
        }
        // A null navController skips navigation silently, but kinds other than 0 and 1 still
        // receive the callback.
        if (route != null) {
            navController?.navigate(route)
            // Only the salesman menu also reports the chosen option after navigating
            if (menuKind != 0 && menuKind != 1) {
                onOptionSelected?.invoke(optionTitle)
            }
        } else if (onOptionSelected != null) {
            onOptionSelected.invoke(optionTitle)
        } else {
            // Reached only when the title has no route and no callback was supplied.
            messageState.value = "功能待上线，敬请期待"
        }
    }
}
