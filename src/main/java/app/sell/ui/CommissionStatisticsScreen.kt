/*
 * Drives the commission statistics page from the view model's state. The first composition
 * triggers one load. Each date picked in the range row is written into the view model's state
 * before another load is launched, so the loader reads the new range. The list region shows
 * exactly one of spinner, error, empty text or rows, chosen from that state. Tapping a row hands
 * its shop id and the current range to the navigation callback.
 */
package app.sell.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.loading.ShowLoading
import app.sell.state.CommissionStatisticsLoader
import app.ui.text.navBar
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * 佣金统计 (route commission_statistics), written from CommissionStatisticsContent's layout: the nav bar, the
 * date range (本月 by default, each end picked in the system date picker, which reloads through
 * CommissionStatisticsLoader), the total in yuan (totalCommission is in fen), then one row per shop; a row opens
 * that shop's commission orders for the range.
 */
@Composable
fun CommissionStatisticsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToOrderDetail: (shopId: String, startTime: String, endTime: String) -> Unit = { _, _, _ -> },
    viewModel: CommissionStatisticsViewModel = hiltViewModel()
) {
    val colors = IBestTheme.colors
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // Keyed on Unit, so the initial load runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { CommissionStatisticsLoader(viewModel) }
    // A picked day replaces one end of the range ("yyyy-MM-dd") and reloads.
    val pick = { current: String, onPicked: (String) -> Unit ->
        val c = Calendar.getInstance()
        val parts = current.split("-").mapNotNull { it.toIntOrNull() }
        if (parts.size == 3) c.set(parts[0], parts[1] - 1, parts[2])
        DatePickerDialog(context, { _, y, m, d ->
            onPicked(String.format(Locale.getDefault(), "%04d-%02d-%02d", y, m + 1, d))
            // This runs after onPicked has already replaced that end of the range in the state, so
            // the reload sees the new date. The picker's month is 0-based, hence m + 1 when
            // formatting. A current value that does not split into three numbers opens the dialog
            // on today.
            viewModel.viewModelScope.launch { CommissionStatisticsLoader(viewModel) }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }
    Scaffold(topBar = { navBar(title = "佣金统计", onStartClick = onNavigateUp) }, containerColor = colors.background) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(state.startTime, fontSize = 14.sp, color = colors.textPrimary, modifier = Modifier.clickable {
                        // Writes the view model's state directly with copy, keeping every other
                        // field; the two ends are set independently, with no ordering check
                        // between them.
                        pick(state.startTime) { viewModel._state.value = viewModel._state.value.copy(startTime = it) }
                    })
                    Text("至", fontSize = 14.sp, color = colors.textSecondary)
                    Text(state.endTime, fontSize = 14.sp, color = colors.textPrimary, modifier = Modifier.clickable {
                        pick(state.endTime) { viewModel._state.value = viewModel._state.value.copy(endTime = it) }
                    })
                }
            }
            // CommissionSummaryContent receives the State itself rather than a snapshot, so it
            // reads the current total on its own.
            item {
                // The first commit's total: 总佣金 in yuan beside its ￥ badge.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        .background(colors.primary.copy(alpha = 0.1f), RoundedCornerShape(8.dp)).padding(horizontal = 16.dp)
                ) { CommissionSummaryContent(uiState) }
            }
            when {
                // The spinner replaces the list only when nothing is loaded yet; a reload with
                // rows present keeps the old rows on screen.
                state.isLoading && state.commissionList.isEmpty() -> item {
                    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { ShowLoading() }
                }
                // An error replaces both the empty text and any existing rows, unless the first
                // branch already matched.
                state.error != null -> item {
                    Text(state.error, fontSize = 14.sp, color = colors.danger, modifier = Modifier.padding(16.dp))
                }
                // Reached only with no error and not loading, so a finished load returned no
                // shops.
                state.commissionList.isEmpty() -> item {
                    Text("暂无佣金数据", fontSize = 14.sp, color = colors.textSecondary, modifier = Modifier.padding(16.dp))
                }
                else -> items(state.commissionList) { item ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .clickable { onNavigateToOrderDetail(item.shopId, state.startTime, state.endTime) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Weight 1f lets the shop name take the remaining width, pushing the
                        // amount to the right edge.
                        Text(item.shopGroupName, fontSize = 14.sp, color = colors.textPrimary, modifier = Modifier.weight(1f))
                        // The amount is formatted with two decimals in the default locale, so 12.5
                        // prints as 12.50; it gets no cents conversion here.
                        Text(String.format(Locale.getDefault(), "%.2f", item.commission), fontSize = 14.sp, color = colors.textPrimary)
                    }
                }
            }
        }
    }
}
