/*
 * Renders a salesman's deposit detail screen and the list content it shows. SalesmanDepositContent
 * starts the page-1 load once and connects ListScrollEffect2 to the list state for later pages. It
 * also parses the view model's dateRange into two Calendars for the list. salesmanDepositItems
 * reads viewModel.summary while the list is built. After a header with the range, it shows exactly
 * one of a spinner, the error row, the empty text or the bills.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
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
import app.sell.ui.SalesmanDepositItem
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 存款明细 of a salesman (SalesmanDepositScreen's body, the decompiled ScreenLambda2 kind 11): page 1 of the deposit
 * bills of the view model's date range loads on entry, the list end loads the next page; the list is the first
 * commit's SalesmanDepositContent over the range's two days.
 */
@Composable
fun SalesmanDepositContent(navController: NavController, viewModel: SalesmanDepositViewModel) {
    // Remembered here and shared by the scroll effect and the list, so both see the same scroll
    // position.
    val listState = rememberLazyListState()
    // Keyed on Unit, so it runs once each time the screen enters composition.
    LaunchedEffect(Unit) { viewModel.viewModelScope.launch { SalesmanDepositLoadTask(viewModel, 1).run() } }
    ListScrollEffect2(listState, viewModel)
    val colors = IBestTheme.colors
    Scaffold(topBar = { navBar(title = "存款明细", onBack = { navController.popBackStack() }) }, containerColor = colors.background) { padding ->
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // Destructuring takes the first two entries, so dateRange must yield at least two; a
        // string that does not match the pattern makes parse throw. The parsing runs again on
        // every recomposition of the scaffold body.
        val (start, end) = viewModel.dateRange.toList().map { day -> Calendar.getInstance().apply { time = format.parse(day)!! } }
        // The returned lambda is invoked with the scaffold padding, so the list sits below the top
        // bar.
        app.sell.ui.SalesmanDepositContent(listState, start, end, viewModel)(padding)
    }
}

/**
 * SalesmanDepositContent's list (MultiSlotLambda kind 25): the range, then a first load's spinner, the load's error
 * (SalesmanDepositItem), "暂无数据" or the bills.
 */
fun salesmanDepositItems(viewModel: SalesmanDepositViewModel, startCalendar: Calendar, endCalendar: Calendar): LazyListScope.() -> Unit = {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    item { Text("${format.format(startCalendar.time)} ~ ${format.format(endCalendar.time)}", fontSize = 13.sp, color = IBestTheme.colors.textSecondary) }
    val state = viewModel.summary
    when {
        // The spinner stands alone only on a first load; once rows exist, loading falls to the
        // else branch.
        state.isLoading && state.depositList.isEmpty() -> item(content = LoadingIndicatorItem)
        // An error takes precedence over rows already loaded: the bills are replaced by the error
        // item.
        state.error != null -> item { SalesmanDepositItem(viewModel) }
        state.depositList.isEmpty() -> item { Text("暂无数据", modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp), color = IBestTheme.colors.textSecondary, textAlign = TextAlign.Center) }
        else -> {
            // One card per bill, in list order.
            items(state.depositList) { DepositItemCard(it) }
            // While another page loads, the spinner is appended after the rows; otherwise
            // NoMoreDataItem appears once the count reaches total, e.g. 20 rows of a total of 20.
            if (state.isLoading) item(content = LoadingIndicatorItem)
            else if (state.depositList.size >= state.total) item { NoMoreDataItem() }
        }
    }
}
