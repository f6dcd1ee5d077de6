/*
 * Draws the order record screen: a nav bar whose back action pops the navigation stack, and a body
 * chosen from uiState. A spinner appears only while loading with no orders yet, and a placeholder
 * when the list is empty and not loading. In every other case the lazy list is drawn, so a load
 * that happens while orders are already shown keeps the list on screen. When uiState carries an
 * error, an effect keyed on that error writes a copy of the view model's record state with the
 * error cleared.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.text.navBar
import app.loading.ShowLoading
import app.sell.state.OrderRecordUiState
import app.ui.empty.EmptyPlaceholder
import app.ui.compose.LazyContentBuilder
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel

/**
 * 订单记录页面内容
 */
@Composable
fun OrderRecordContent(
    navController: NavController,
    listState: LazyListState,
    uiState: State<OrderRecordUiState>,
    viewModel: OrderRecordViewModel,
) {
    // Reads the theme colors from the composition local once, and the whole screen uses them.
    val colors = LocalAppColors.current
    
    // The Box fills the screen with the theme background. It also holds the error effect outside
    // the Column's layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // Stays on top in every state, so the back action is always reachable.
            navBar(
                title = "订单记录",
                onBack = { navController.popBackStack() }
            )
            
            // 订单列表
            when {
                // 加载中
                uiState.value.isLoading && uiState.value.orderList.isEmpty() -> {
                    // First-load case: isLoading is true and orderList is empty. If orders already
                    // exist, loading falls through to the list branch.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading()
                    }
                }
                // Reached only with an empty list and no load running, for example isLoading false
                // and orderList empty.
                uiState.value.orderList.isEmpty() && !uiState.value.isLoading -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        // Fills the remaining height and centers the empty message.
                        EmptyPlaceholder(text = "暂无订单记录")
                    }
                }
                else -> {
                    // weight(1f), used in every branch, makes the content fill the height left
                    // under the nav bar.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        state = listState,
                        contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        // 订单列表区: the first commit's list, an OrderCard an order, then the spinner while a page loads.
                        content = LazyContentBuilder(uiState, 13) as (LazyListScope.() -> Unit)
                    )
                }
            }
        }

        // 出现错误时交给 ViewModel 清除
        uiState.value.error?.let { error ->
            LaunchedEffect(error) {
                // copy keeps all other fields and sets only error to null. Because the effect sits
                // inside the non-null check, it leaves composition once the error is gone and
                // starts again only for a new error value.
                viewModel.recordState.value = viewModel.recordState.value.copy(error = null)
            }
        }
    }
}
