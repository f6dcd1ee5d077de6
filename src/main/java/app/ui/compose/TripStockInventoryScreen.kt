package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.icons.IconFromResId
import app.ui.card.AppCard
import com.bribelix.android.company.api.StockItem
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 库存盘点页面 (TripStockInventoryScreen)
 *
 * - 功能网格 (TripStockFunctionGrid)，由 TripStockFunctionItem 组成
 * - 货物卡片 (TripStockItemCard)
 * - 数据来自 StockInventoryViewModel，并监听列表滚动状态
 */

@Composable
fun TripStockInventoryScreen(
    navController: NavController? = null,
    viewModel: StockInventoryViewModel = hiltViewModel()
) {
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()

    // Keyed on listState, so the collector restarts only if the list state object changes.
    // snapshotFlow re-reads layoutInfo and the scroll direction each time a snapshot they depend
    // on changes. uiState inside collect is read when each value arrives, not when the flow
    // starts.
    LaunchedEffect(listState) {
        snapshotFlow {
            val layoutInfo = listState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            val totalItems = layoutInfo.totalItemsCount

            // The list counts as near the bottom only when the last item is visible. For example,
            // with 20 items, visible index 19 gives true. An empty list has no visible items, so
            // the result is false.
            StockScrollState(
                isNearBottom = lastVisibleItem?.let { it.index == totalItems - 1 } ?: false,
                isScrollingUp = listState.isScrollingUp()
            )
        }
            .collect { scrollState: StockScrollState ->
                when {
                    // Loading more is checked first, so scrolling up while at the bottom still
                    // requests data. The two uiState flags stop repeat requests while a load is
                    // running or when nothing is left. If neither holds, an upward scroll at the
                    // bottom falls through to the next branch.
                    scrollState.isNearBottom && uiState.hasMoreData && !uiState.isLoadingMore ->
                        viewModel.intent(StockInventoryIntent.LoadMoreData)

                    scrollState.isScrollingUp -> viewModel.intent(
                        StockInventoryIntent.UpdateBarcodeAreaVisibility(
                            isVisible = true
                        )
                    )

                    else -> Unit
                }
            }
    }

    // Keyed on Unit, so these run once each time the screen enters composition. The company code
    // is requested before the user list.
    LaunchedEffect(Unit) {
        viewModel.intent(StockInventoryIntent.LoadCompanyCode)
        viewModel.intent(StockInventoryIntent.LoadUserList)
    }

    IBestTheme {
        StockInventoryScaffold(
            navController = navController,
            uiState = uiState,
            listState = listState,
            viewModel = viewModel,
            tripStockItem = { item -> TripStockItemCard(stockItem = item) }
        )
    }
}

@Composable
fun TripStockFunctionGrid(
    navController: NavController? = null,
    modifier: Modifier = Modifier
) {
    val appColors = IBestTheme.colors

    AppCard(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // With a null navController, the first item's click does nothing.
        val functionItems = listOf(
            Triple("ic_stock_manage", "库存管理", {
                navController?.navigate("stock_inventory")
            }),
            Triple("ic_inventory_dashboard", "盘点看板", {}),
            Triple("ic_history", "历史盘点", {}),
            Triple("ic_settings", "盘点设置", {})
        )

        // Four fixed columns and four entries lay out as a single row. The fixed height gives the
        // lazy grid a bounded size.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
        ) {
            items(functionItems) { (icon, title, onClick) ->
                TripStockFunctionItem(
                    iconName = icon,
                    title = title,
                    backgroundColor = appColors.buttonGradient,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun TripStockFunctionItem(
    iconName: String,
    title: String,
    backgroundColor: List<androidx.compose.ui.graphics.Color>,
    onClick: () -> Unit
) {
    // Clip comes before clickable, so the touch ripple follows the rounded corners. Padding after
    // clickable keeps the padded area tappable.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before background, so the gradient covers only the inner 24dp (56 − 2×16),
        // not the full 56dp box.
        Box(
            modifier = Modifier
                .size(56.dp)
                .padding(16.dp)
                .background(brush = Brush.linearGradient(colors = backgroundColor)),
            contentAlignment = Alignment.Center
        ) {
            IconFromResId(
                resId = iconName,
                tint = IBestTheme.colors.iconTint,
                size = 26.sp
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = title,
            color = IBestTheme.colors.textPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun TripStockItemCard(stockItem: StockItem) {
    val appColors = IBestTheme.colors
    // 可用数量 = 库存数量 - 冻结数量
    val quantity = stockItem.stockNum - stockItem.frozenStock

    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column {
                Text(
                    text = stockItem.materialCode,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = appColors.textPrimary
                )
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = stockItem.materialName,
                    fontSize = 14.sp,
                    color = appColors.textPrimary
                )
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = "$quantity",
                    color = appColors.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(6.dp))
                QuantityTag(
                    text = "库存箱数 ${stockItem.stockCartons}",
                    background = appColors.buttonGradient
                )
            }
        }
    }
}
