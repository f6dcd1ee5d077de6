/*
 * Lays out the stock inventory screen: an optional function grid at the top and, below it, a
 * region that picks one of four views from the current StockInventoryState. The caller owns the
 * state, the list scroll state and the view model. This composable only reads uiState and sends
 * retries back through viewModel.loadPage. The loading and error views replace the content only
 * while no stock items are held, so items already on screen stay visible during later loads or
 * failures.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import app.company.state.StockInventoryState
import button.StyledButton
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import androidx.navigation.NavController

/**
 * 订货库存页主体：功能宫格 + 库存列表 + 空/加载/错误态。
 */
@Composable
fun TripStockInventoryBody(
    colors: ThemeColors,
    navController: NavController?,
    uiState: State<StockInventoryState>,
    listState: LazyListState,
    viewModel: StockInventoryViewModel,
    paddingValues: PaddingValues
) {
    // The scaffold padding is applied before the background, so the inset area stays uncolored and
    // only the inner area is filled with colors.background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The function grid is hidden when the page is opened from the team stock shop; else the page
        // shows the user's team stock shop (StockListLoader), whose members 队员库存 lists.
        if (!uiState.value.isFromTeamStockShop) {
            TripStockFunctionGrid(
                navController = navController,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                leaderShopId = viewModel.userManager.teamFlow.collectAsState(null).value?.teamStockShopId
            )
        }
        // weight(1f) gives this box all the height left under the grid, or the whole column when
        // the grid is hidden.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Branches are tested in order, so with no items loading wins over error, and error
            // wins over the empty placeholder.
            when {
                uiState.value.isLoading && uiState.value.stockItems.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading()
                    }
                }
                uiState.value.error != null && uiState.value.stockItems.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = uiState.value.error!!,
                                modifier = Modifier.padding(16.dp),
                                color = colors.error
                            )
                            StyledButton(
                                text = "重试",
                                onClick = { viewModel.loadPage(1, true) },
                                disabled = false
                            )
                        }
                    }
                }
                // This branch is reached only when there are no items and neither the loading nor
                // the error branch matched.
                uiState.value.stockItems.isEmpty() -> {
                    EmptyPlaceholder(text = "暂无库存")
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        // The first commit's list: a TripStockItemCard an item; during a further load a spinner row
                        // follows the last item instead of replacing the list.
                        content = LazyContentBuilder(uiState, 9) as (LazyListScope.() -> Unit)
                    )
                }
            }
        }
    }
}
