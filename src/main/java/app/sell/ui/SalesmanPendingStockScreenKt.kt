/*
 * Composables that draw a salesman's pending stock screen and its parts.
 * SalesmanPendingStockScreen collects three state flows from its view model and starts one
 * initialization when first composed. It passes the current values to SalesmanPendingStockContent
 * inside IBestTheme, so every new emission recomposes that content. BillingItemCard and
 * RefundItemCard wrap item content in the same full-width AppCard with 8 dp corners. ListHeader
 * and StockTable supply a section title and a two-column quantity table.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bribelix.android.company.api.StockChangeItem
import com.bribelix.android.sell.data.model.FrozenBillingItem
import com.bribelix.android.sell.data.model.FrozenRefundItem
import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel
import app.ui.theme.LocalAppColors
import app.ui.card.AppCard
import app.ui.divider.divider
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 单据卡片
 *
 * @param item 冻结单据项
 */
@Composable
fun BillingItemCard(item: FrozenBillingItem) {
    // The horizontal padding is 16 dp and the vertical padding is 8 dp, so two cards stacked one
    // above the other sit 16 dp apart.
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        cornerRadius = 8.dp,
        contentPadding = PaddingValues(16.dp)
    ) {
        // BillingItemCard2(item) returns a function, which is called right away with the card's
        // content scope as receiver, so the item layout is drawn inside this card.
        BillingItemCard2(item)(this)
    }
}

/**
 * 列表头部标题
 *
 * @param title 标题文本
 */
@Composable
fun ListHeader(title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 4 by 16 dp bar in the theme accent colour marks the start of the header, and an 8 dp
        // gap separates it from the title.
        Box(
            modifier = Modifier
                .width(4.dp)
                .height(16.dp)
                .background(LocalAppColors.current.accent)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            style = androidx.compose.ui.text.TextStyle(
                color = LocalAppColors.current.text,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * 退货冻结项卡片
 *
 * @param item 退货冻结项
 */
@Composable
fun RefundItemCard(item: FrozenRefundItem) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        cornerRadius = 8.dp,
        contentPadding = PaddingValues(16.dp)
    ) {
        // This follows the billing card: the function returned by RefundItemCardContent(item) is
        // called with this content scope as receiver.
        RefundItemCardContent(item)(this)
    }
}

/**
 * 业务员待确认库存页面
 *
 * @param navController 导航控制器
 * @param viewModel 待确认库存视图模型
 */
@Composable
fun SalesmanPendingStockScreen(
    navController: androidx.navigation.NavController,
    viewModel: SalesmanPendingStockViewModel = hiltViewModel()
) {
    // collectAsState makes each emission of these flows recompose this screen with the latest
    // value.
    val state by viewModel.listFlow.collectAsState()
    val primary by viewModel.filterFlow.collectAsState()
    val secondary by viewModel.searchFlow.collectAsState()
    // The colours are read here, outside IBestTheme, so they come from the surrounding composition
    // and not from anything IBestTheme provides.
    val colors = LocalAppColors.current

    // Because the key is Unit, the effect runs once when the screen enters composition and does
    // not restart on recomposition. Its coroutine is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        SalesmanPendingStockInitializer(viewModel)
    }

    IBestTheme {
        SalesmanPendingStockContent(
            navigator = navController,
            colors = colors,
            stateValue = state,
            primary = primary,
            secondary = secondary,
        )
    }
}

/**
 * Draws a header row, then one row per stock change item, with the product name on the left and
 * the pending quantity aligned right. An empty list shows only the header.
 */
@Composable
fun StockTable(items: List<StockChangeItem>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 表头
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both header cells and both data cells have weight 1f, so each column gets half the
            // row width and the headings line up with the data.
            Text(
                text = "货物清单",
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = LocalAppColors.current.primaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = "待确认数量",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = TextStyle(
                    color = LocalAppColors.current.primaryText,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        // 数据行
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // maxLines = 1 keeps a long product name to a single line.
                Text(
                    text = item.product.name,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = TextStyle(
                        color = LocalAppColors.current.text,
                        fontSize = 13.sp
                    )
                )
                Text(
                    text = item.nums.toString(),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.End,
                    style = TextStyle(
                        color = LocalAppColors.current.text,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            // 数据行之间添加分隔线（除了最后一个）
            if (index < items.size - 1) {
                // Dividers appear only between rows: with three items, indices 0 and 1 are
                // followed by a divider and index 2 is not.
                divider()
            }
        }
    }
}
