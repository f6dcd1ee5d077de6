/*
 * Compose UI for a stock inventory area: a card holding a grid of function buttons, a paged
 * inventory screen and a card for each stock item. StockInventoryScreen collects the view model's
 * state and loads page 1 on first composition. It reloads page 1 when another screen sets a
 * refresh flag in the current back stack entry's saved state, and asks for the next page as the
 * list nears its end. Drawing is handed to InventoryScaffold, stockFunctionGrid and
 * StockItemCardContent, which receive the state, theme colors or item they need.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.api.StockItem
import com.bribelix.android.company.viewmodel.StockInventoryViewModel

// 功能网格
@Composable
fun StockFunctionGrid(
    navController: NavController? = null,
    showInventory: Boolean = false
) {
    val colors = IBestTheme.colors

    AppCard(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        // stockFunctionGrid returns a composable function, which is called at once inside the
        // card's content.
        stockFunctionGrid(showInventory, colors, navController)()
    }
}

// 功能按钮
@Composable
fun StockFunctionItem(
    icon: ImageVector,
    iconBg: Color,
    iconTint: Color,
    title: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickable(onClick = onClick).padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 52dp circle filled with iconBg, with the 28dp icon centred inside it.
        Box(
            modifier = Modifier.size(52.dp).clip(CircleShape).background(iconBg),
            contentAlignment = Alignment.Center
        ) {
            // The title is also passed as the icon's content description.
            Icon(icon, title, modifier = Modifier.size(28.dp), tint = iconTint)
        }
        Spacer(Modifier.height(10.dp))
        Text(title, fontSize = 12.sp, color = IBestTheme.colors.textPrimary, fontWeight = FontWeight.Medium)
    }
}

/** 压货统计页 */
@Composable
fun StockInventoryScreen(
    navController: NavController? = null,
    viewModel: StockInventoryViewModel = hiltViewModel()
) {
    val state by viewModel.stateFlow.collectAsState()
    val listState = rememberLazyListState()

    // 监听返回的刷新信号
    val stockEntry = navController?.currentBackStackEntry
    val refreshSignal = remember { mutableStateOf(false) }
    // The key is the flag's value read during composition, so the effect restarts only when that
    // value changes.
    LaunchedEffect(stockEntry?.savedStateHandle?.get<Boolean>("refresh_stock_inventory")) {
        if (stockEntry?.savedStateHandle?.get<Boolean>("refresh_stock_inventory") == true) {
            // Setting the flag back to false consumes the signal, so one refresh request triggers
            // one reload.
            stockEntry.savedStateHandle["refresh_stock_inventory"] = false
            refreshSignal.value = true  // 标记需要刷新
        }
    }

    // 滚动加载更多
    LaunchedEffect(listState) {
        snapshotFlow { listState.layoutInfo }.collect { layoutInfo ->
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val totalItems = layoutInfo.totalItemsCount
            // Loads when the last visible index is within three of the end; with 20 items, index
            // 17 meets 17 >= 17. An empty list gives 0 >= -3, so it also requests a page if
            // hasMore is true and nothing is loading.
            if (lastVisible >= totalItems - 3 && !state.isLoading && state.hasMore) {
                viewModel.loadNextPage()
            }
        }
    }

    // 首次加载 + 返回刷新都触发
    LaunchedEffect(Unit, refreshSignal.value) {
        // Keyed on Unit and the signal, so this runs on first composition and again whenever the
        // signal flips.
        if (!state.isLoading) {
            viewModel.loadPage(1, true)
        }
        // Returning the signal to false lets a later true value restart this effect.
        refreshSignal.value = false  // 重置信号
    }

    IBestTheme {
        InventoryScaffold(navController = navController, state = state, listState = listState, viewModel = viewModel)
    }
}

/** 压货商品卡片 */
@Composable
fun StockItemCard(stockItem: StockItem) {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(12.dp)
    ) {
        // Passes the card's content scope as the receiver of the returned content function.
        StockItemCardContent(stockItem).invoke(this)
    }
}
