/*
 * Builds the 还货 screen in two parts. The first collects the view model's flows as Compose state
 * and derives whether a return may be sent, then hands these down inside the theme. The second
 * draws each stock item as its name, its current stock and a stepper for the count to return.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.theme.AppColor
import com.bribelix.android.sell.data.model.StockItem
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.stepper.IBestStepper

/**
 * 还货 (归还货品): the first commit's SalesmanRefundStockContent, handed the products with stock, the load state
 * and whether 归还 may be tapped (a count entered, nothing being sent).
 */
@Composable
fun SalesmanRefundStockScreen(navController: NavController, viewModel: SalesmanRefundStockViewModel = hiltViewModel()) {
    // Each collectAsState recomposes the screen when its flow emits. The State objects are handed
    // down rather than their current values, so readers further down see updates.
    val items = viewModel.selectedFlow.collectAsState()
    val loading = viewModel.loadingFlow.collectAsState()
    val state = viewModel.itemsFlow.collectAsState()
    // Wrapping derivedStateOf in remember means it is recomputed only when loading or items
    // change. The result is true only when nothing is loading and at least one item has nums above
    // 0, so an empty list or an all-zero list stays false.
    val canRefund = remember { derivedStateOf { !loading.value && items.value.any { it.nums > 0 } } }
    IBestTheme {
        SalesmanRefundStockContent(items, viewModel, navController, canRefund, state)
    }
}

/** A product of 还货 (LazyListItemFactory kind 8's row): its name, its stock and the count to return. */
@Composable
fun refundStockItem(item: StockItem, onChange: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(item.product.name, maxLines = 2, style = TextStyle(color = AppColor.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold))
        Spacer(Modifier.height(4.dp))
        Text("当前库存: ${item.availableStock}瓶", style = TextStyle(color = AppColor.textSecondary, fontSize = 12.sp))
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("归还数量", style = TextStyle(color = AppColor.textLabel, fontSize = 13.sp))
            // The stepper is bounded from 0 to availableStock, so a product with 5 in stock
            // accepts counts 0 to 5. The new value goes straight to onChange. The shown count
            // changes only when the caller's item.nums changes.
            IBestStepper(
                minValue = 0.0,
                maxValue = item.availableStock.toDouble(),
                value = item.nums.toDouble(),
                onValueChange = { onChange(it) },
                height = 26.dp,
                fieldWidth = 36.dp
            )
        }
    }
}
