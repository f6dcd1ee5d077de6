/*
 * Shows a trip team's sales detail with two tabs, a date range picker, a result list and a totals
 * row, all driven by TripTeamDetailViewModel's single state flow. Tab changes and range picks go
 * to the view model through ListCallbackLambda and DateRangeCallbacks. The screen then reads back
 * currentTab, startTime, endTime, the two lists and the totals from that state. Dates are kept as
 * LocalDate in state and turned into Calendar for the picker by calendarOf.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.wheelDateRangePicker
import app.loading.ShowLoading
import app.ui.compose.DateRangeCallbacks
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * 出差队详情: a trip team's members' sales (tab 0) or items sold (tab 1) for a date range, with the
 * totals under the list. TeamInfoUpdater stores the team and runs the first load.
 */
@Composable
fun TripTeamDetailScreen(
    teamId: String,
    teamName: String,
    onNavigateUp: () -> Unit,
    viewModel: TripTeamDetailViewModel = hiltViewModel()
) {
    // One collected state object feeds every field read below, so tabs, list and totals always
    // come from the same snapshot.
    val state by viewModel.state.collectAsState()
    // Keyed on teamId and teamName, the setup runs on first composition and again only when either
    // changes, not on other recompositions.
    LaunchedEffect(teamId, teamName) { TeamInfoUpdater(viewModel, teamId, teamName)() }
    IBestTheme {
        val colors = IBestTheme.colors
        // The title is ScreenLambda kind 14's bar, TitleComposable kind 1 (both files out of the build).
        Scaffold(topBar = { navBar(title = state.teamName + "销售明细", onStartClick = onNavigateUp) }, containerColor = colors.background) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // The tab value is currentTab as a string so it matches the "0" and "1" option
                // ids; the chosen id string is passed straight to the callback.
                IBestTabs(
                    options = listOf(FilterOption("0", "队员业绩"), FilterOption("1", "商品销售明细")),
                    value = state.currentTab.toString(),
                    onValueChange = { tab -> app.ui.compose.ListCallbackLambda(viewModel, 20)(tab); Unit }
                )
                // calendarOf builds fresh Calendars on each recomposition, while remember keyed on
                // the view model keeps one callback object across recompositions.
                wheelDateRangePicker(
                    calendarOf(state.startTime),
                    calendarOf(state.endTime),
                    onDateRangeSelected = remember(viewModel) { DateRangeCallbacks(viewModel, 14) },
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    val error = state.error
                    when {
                        // Loading outranks an error, and an error replaces the list entirely.
                        state.isLoading -> ShowLoading(Modifier.align(Alignment.Center))
                        error != null -> Text(error, Modifier.align(Alignment.Center), color = colors.textSecondary)
                        else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Tab 0 lists member sales; any other tab value lists product sales.
                            if (state.currentTab == 0) {
                                // Missing fields fall back to "-", 0 and 0.0, so each row always
                                // shows three cells.
                                items(state.memberSales) { m -> saleRow(m.nickName ?: "-", m.nums ?: 0, m.totalMoney ?: 0.0) }
                            } else {
                                items(state.productSales) { p -> saleRow(p.productName ?: "-", p.nums ?: 0, p.saleAmount ?: 0.0) }
                            }
                        }
                    }
                }
                // The totals row shows whenever there is no load or error, even for an empty list,
                // using the state's totals rather than summing the rows.
                if (!state.isLoading && state.error == null) {
                    Row(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text("合计", Modifier.weight(1f), color = colors.textPrimary, fontWeight = FontWeight.Bold)
                        Text("${state.totalNums}", Modifier.weight(1f), color = colors.textPrimary, fontWeight = FontWeight.Bold)
                        // The format uses the default locale with two decimals and no grouping,
                        // e.g. 1234.5 gives ¥1234.50 under an English locale.
                        Text("¥%.2f".format(state.totalAmount), Modifier.weight(1f), color = colors.primary, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

/** One row of the detail table: name, quantity, amount. */
@Composable
private fun saleRow(name: String, nums: Int, amount: Double) {
    val colors = IBestTheme.colors
    // Three equal-weight columns match the totals row's weights and its 16 dp inset, so quantities
    // and amounts line up under each other.
    Row(Modifier.fillMaxWidth()) {
        Text(name, Modifier.weight(1f), color = colors.textPrimary, fontSize = 14.sp)
        Text("$nums", Modifier.weight(1f), color = colors.textPrimary, fontSize = 14.sp)
        Text("¥%.2f".format(amount), Modifier.weight(1f), color = colors.textPrimary, fontSize = 14.sp)
    }
}

/**
 * The date becomes midnight at the start of that day in the system time zone.
 */
private fun calendarOf(date: LocalDate): Calendar =
    Calendar.getInstance().apply { time = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()) }
