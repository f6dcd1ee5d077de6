package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.sell.state.SalesmanDepositLoadTask
import app.sell.ui.DepositItemCard
import app.sell.ui.ListScrollEffect2
import app.sell.ui.LoadingIndicatorItem
import app.sell.ui.NoMoreDataItem
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch

/**
 * 存款明细 of a salesman (SalesmanDepositScreen's body; the decompiled form is ScreenLambda2 kind 11 with
 * MultiSlotLambda 25): page 1 of the deposit bills of the view model's date range loads on entry, the list
 * end loads the next page; a first load shows the spinner, then the error, "暂无数据" or the bills.
 */
@Composable
fun SalesmanDepositContent(navController: NavController, viewModel: SalesmanDepositViewModel) {
    val listState = rememberLazyListState()
    LaunchedEffect(Unit) { viewModel.viewModelScope.launch { SalesmanDepositLoadTask(viewModel, 1).run() } }
    ListScrollEffect2(listState, viewModel)
    val colors = IBestTheme.colors
    Scaffold(topBar = { navBar(title = "存款明细", onBack = { navController.popBackStack() }) }, containerColor = colors.background) { padding ->
        val state = viewModel.summary
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item { Text("${viewModel.dateRange.first} ~ ${viewModel.dateRange.second}", fontSize = 13.sp, color = colors.textSecondary) }
            when {
                state.isLoading && state.depositList.isEmpty() -> item(content = LoadingIndicatorItem)
                state.error != null -> item { Text(state.error, modifier = Modifier.fillMaxWidth(), color = colors.danger, fontSize = 14.sp, textAlign = TextAlign.Center) }
                state.depositList.isEmpty() -> item { Text("暂无数据", modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp), color = colors.textSecondary, textAlign = TextAlign.Center) }
                else -> {
                    items(state.depositList) { DepositItemCard(it) }
                    if (state.isLoading) item(content = LoadingIndicatorItem)
                    else if (state.depositList.size >= state.total) item { NoMoreDataItem() }
                }
            }
        }
    }
}
