package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.ui.compose.LazyListItemFactory
import app.sell.state.UiMessage
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.BillingItem
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import java.util.Calendar

/**
 * The bill list (SellBlingLazyContent mode 1, app.ui.compose): the date range (SellBlingDateRangeItem), one card per bill (LazyListItemFactory
 * kind 9: it hands OrderCard its callbacks, each the first commit's BlingListCallbacks of its kind: 查询状态 asks the JQ order's URL and shows its QR (OrderStatusPollTask), 取消订单
 * verifies the bill with status 8, 绑定家清网 checks the paid JQ order and shows the pay QR (CheckPaidOrderRoutine)), then a spinner
 * while more pages remain or the end mark; with no bills, SellBlingListEmptyItem (暂无订单).
 */
fun SellBlingListLazyContent(
    startDate: Calendar,
    endDate: Calendar,
    viewModel: SellBlingListViewModel,
    items: State<List<*>>,
    selection: State<*>,
    colors: ThemeColors,
    messageState: State<UiMessage>
): LazyListScope.() -> Unit = {
    item { SellBlingDateRangeItem(startDate, endDate, viewModel)(this) }
    val bills = items.value.filterIsInstance<BillingItem>()
    items(bills.size) { LazyListItemFactory(9, bills, viewModel)(this, it) }
    item {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            if (selection.value == true) {
                if (bills.isNotEmpty()) ShowLoading()
            } else if (bills.isNotEmpty()) {
                Text("-没有更多了-", color = colors.textSecondary, fontSize = 13.sp)
            }
        }
    }
    if (bills.isEmpty() && selection.value != true) item { SellBlingListEmptyItem(colors)(this) }
}
