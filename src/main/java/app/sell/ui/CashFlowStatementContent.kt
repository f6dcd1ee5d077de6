/*
 * Renders the 收支流水 screen as a callable composable. invoke reads the current
 * CashFlowStatementUiState, groups its cashFlowList by the date part of each createdAt, and lays
 * the lines out as cards in a LazyColumn under a navBar whose back action runs topBarContent.
 * uiState is read during composition, so a new value in the State holder recomposes the screen
 * with the new list and loading flag. Each card shows direction, description, date, the signed
 * change and the balance after it, both converted from cents through MoneyFormat. When the list is
 * empty, isLoading decides between a loading row and an empty placeholder.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TrendingDown
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Function0
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import app.core.MoneyFormat
import app.format.StringUtils
import app.sell.state.CashFlowStatementUiState

/**
 * 描述: 收支流水Content
 */

class CashFlowStatementContent(
    private val topBarContent: () -> Unit,
    private val uiState: State<CashFlowStatementUiState>,
) {

    /**
     * Must be called from a composition. Each call rebuilds the screen from uiState.value, and the
     * class keeps no state beyond its two constructor values.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background)
        ) {
            // 导航栏
            navBar("收支流水", onBackClick = topBarContent)
            // 收支流水列表
            val groupedList = remember(uiState.value.cashFlowList) {
                // groupBy keeps dates in the order they first appear in cashFlowList, so nothing
                // is re-sorted here. remember recomputes the map only when the cashFlowList key
                // changes, not on every recomposition.
                uiState.value.cashFlowList.groupBy { cashFlow ->
                    val date = cashFlow.createdAt.split(" ")[0]
                    // The key is the text before the first space, so a createdAt of "day time"
                    // gives "day". A createdAt with no space becomes its own key unchanged.
                    date
                }
            }

            // The 12.dp spacing applies between every item, including the loading and empty items
            // as well as the cards.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Groups add no header item. Each entry of a group becomes its own card, and the
                // group key only feeds the date text inside that card, so the date repeats on
                // every card of the group.
                groupedList.forEach { (date, items) ->

                    itemsIndexed(items) { index, cashFlow ->
                        SimpleCard(modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column(modifier = Modifier.fillMaxWidth()) {
                                // 标题栏
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Only type 1 is drawn as income, with a green up arrow and a
                                    // "+" sign below. Every other type value falls to the red down
                                    // arrow and "-".
                                    Icon(
                                        if (cashFlow.type == 1) Icons.Filled.TrendingUp else Icons.Filled.TrendingDown,
                                        tint = if (cashFlow.type == 1) Color(0xFF09BB07) else Color(
                                                                            0xFFFA5151),
                                        contentDescription = "",
                                    )
                                    // The description wraps to at most two lines and is cut with
                                    // an ellipsis after that.
                                    Text(
                                        text = cashFlow.description.ifEmpty { "" },
                                        color = LocalAppColors.current.text,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        maxLines = 2,
                                        overflow = TextOverflow.Ellipsis,
                                    )
                                }
                                // The date sits on the left and the amount column on the right.
                                // The 24.dp top padding on the date pushes it down toward the
                                // level of the balance line.
                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                ) {
                                    // 日期
                                    Text(
                                        text = StringUtils.formatDateToChinese(date),
                                        color = LocalAppColors.current.muted,
                                        fontSize = 12.sp,
                                        modifier = Modifier.padding(top = 24.dp)
                                    )
                                    // 变动 + 余额
                                    Column(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.End,
                                    ) {
                                        // 变动
                                        val change = MoneyFormat.centsToYuan(cashFlow.amount)
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // The sign comes from type, not from amount: if
                                            // centsToYuan gives "12.50" for a type 2 line, the
                                            // text reads "-12.50".
                                            Text(
                                                text = (if (cashFlow.type == 1) "+" else "-") + change,
                                                color = LocalAppColors.current.text,
                                                fontSize = 15.sp,
                                                fontWeight = FontWeight.Medium,
                                            )
                                            Spacer(modifier = Modifier.width(2.dp))
                                            // (15 / 1.3).sp is about 11.5sp, so the 元 unit is
                                            // smaller than the 15sp figure beside it, and the 2.dp
                                            // spacer separates the two.
                                            Text(
                                                text = "元",
                                                fontSize = (15 / 1.3).sp, color = LocalAppColors.current.text, fontWeight = FontWeight.Medium
                                            )
                                        }
                                        // 余额
                                        val balance = MoneyFormat.centsToYuan(cashFlow.afterBalance)
                                        // afterBalance is the balance left after this line,
                                        // converted from cents like the change above. No sign is
                                        // added to it.
                                        Text(
                                            text = " 余额: ${balance}元",
                                            color = LocalAppColors.current.muted,
                                            fontSize = 12.sp,
                                        )
                                    }
                                }
                            }
                        }
                    }

                }
                // The first load (the first commit's CashFlowLoadingItem, LazyListLambda's kind there).
                if (uiState.value.isLoading && uiState.value.cashFlowList.isEmpty()) item(content = CashFlowLoadingItem)
                // No line loaded: the first commit's EmptyTransactionPlaceholder (暂无流水记录 under its icon).
                if (!uiState.value.isLoading && uiState.value.cashFlowList.isEmpty()) item { EmptyTransactionPlaceholder(this) }
            }

        }
    }

}
