/*
 * Builds the stock inventory screen in Compose. The screen collects the view model's state flow
 * and keeps one scroll state. It wires the paging effects and hands both to a scaffold inside the
 * app theme. Page 1 is requested on first composition only when no goods are held yet, and later
 * pages come from the scroll effect. The other composables draw the function grid card, one tile
 * of that grid with a gradient icon box over a title, and a goods card that shows the available
 * quantity.
 */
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
    // Kept as a State object rather than its value, so the scroll effect, the init effect and the
    // scaffold all read the latest state. Collection pauses while the lifecycle is below STARTED.
    val uiState = viewModel.stateFlow.collectAsStateWithLifecycle()
    // Remembered here and shared by the scroll effect and the scaffold, so the effect watches the
    // same position the list shows.
    val listState = rememberLazyListState()

    // The next page is asked for once the last visible index nears the end of the goods
    // (StockScrollEffect; the view model's loadNextPage checks loading and hasMore).
    StockScrollEffect(listState, viewModel, uiState)

    // Page 1 only while nothing is loaded yet (StockInventoryInitEffect.java).
    LaunchedEffect(Unit) {
        // Keyed on Unit, this block runs once each time the screen enters composition. The empty
        // check keeps goods the view model already holds, for instance after navigating back,
        // instead of fetching page 1 again.
        if (uiState.value.stockItems.isEmpty()) viewModel.loadPage(1, false)
    }

    IBestTheme {
        // The scaffold sits inside the theme, so its children read the theme colors.
        TripInventoryScaffold(navController, uiState, listState, viewModel)
    }
}

@Composable
fun TripStockFunctionGrid(
    navController: NavController? = null,
    modifier: Modifier = Modifier,
    leaderShopId: String? = null
) {
    val appColors = IBestTheme.colors

    AppCard(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // With no navController the card renders empty. Otherwise the lambda is built from the
        // colors, the controller and the shop id, then invoked with the card's content scope as
        // its receiver.
        navController?.let { TripStockFunctionGridLambda(appColors, it, leaderShopId).invoke(this) }
    }
}

@Composable
fun TripStockFunctionItem(
    icon: String,
    title: String,
    gradientColors: List<androidx.compose.ui.graphics.Color>,
    onClick: () -> Unit
) {
    // Clipping comes before clickable, so the press ripple keeps the 12dp rounded corners.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before background, so the gradient fills only the inner 24dp square of the
        // 56dp box (56 − 2×16), and the icon is centred over it.
        Box(
            modifier = Modifier
                .size(56.dp)
                .padding(16.dp)
                .background(brush = Brush.linearGradient(colors = gradientColors)),
            contentAlignment = Alignment.Center
        ) {
            IconFromResId(
                resId = icon,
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

    // The card shows the available amount; for example, stockNum 10 and frozenStock 3 give a
    // quantity of 7, which is passed to the content together with the colors.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        TripStockItemCardContent(stockItem, appColors, quantity)
    }
}
