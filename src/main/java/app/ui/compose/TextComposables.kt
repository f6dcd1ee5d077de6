package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.ThemeColors

/**
 * Kotlin form of TextComposables.java (Compose by mangled names): shared content of several screens, caseIndex
 * choosing it: 0 orderList, 1 refundStockList, 2 salesmanManagement, 3 salesmanPromotionWarning, 4
 * salesmanPromotionSearch, 5 teamMemberAddStockList, 6 tripStockHistory, 7 postDetail (empty-list icons), 8
 * adminLetterReply and 11 letterReply (the placeholder 请输入回复内容), 9 letterSearch (搜索信件编号), 10
 * letterManagement, 12 bankCardList, 13 depositDetail, 14 salesmanReceiveHistory, any other sellBlingList (icons).
 */
class TextComposables(val caseIndex: Int, val strings: ThemeColors) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (caseIndex) {
            8, 11 -> Text("请输入回复内容", color = strings.primaryText)
            9 -> Text("搜索信件编号", color = strings.primaryText, fontSize = 14.sp)
            else -> {
                val (name, color) = when (caseIndex) {
                    2, 5 -> "contact" to strings.secondaryText
                    3 -> "warning" to strings.warning
                    4 -> "search" to strings.secondaryText
                    6 -> "orders-o" to strings.secondaryText
                    7, 13 -> "description" to strings.hint
                    10 -> "envelop-o" to strings.primaryText
                    12 -> "balance-list-o" to strings.accent
                    else -> "description" to strings.primaryText
                }
                Icon(name = name, color = color, size = (if (caseIndex == 6) 72 else if (caseIndex == 13) 80 else 64).sp)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
