/*
 * Builds the trip team detail screen from a State holder that is read on each composition. The
 * tab, the date range, the header and the totals all come from uiState.value. User changes flow
 * back to the view model through callback objects remembered per view model instance. Below the
 * header, the body is chosen in a fixed order: the loading indicator, then the error text, then
 * the list with its footer. The list content is a TeamSaleListLambda that receives the state
 * holder and the caller's itemContent.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.action.*
import app.dialog.wheelDateRangePicker
import app.loading.ShowLoading
import app.sell.state.TripTeamDetailUiState
import app.ui.compose.DateRangeCallbacks
import ui.tabs.FilterOption
import ui.tabs.IBestTabs

import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel

import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Main body for the trip team detail page: tabs, date range, table header, scrollable list, fixed summary row.
 */
class TripTeamDetailBody(
    private val viewModel: TripTeamDetailViewModel,
    private val uiState: State<TripTeamDetailUiState>,
    private val itemContent: @Composable (Map<String, Any>) -> Unit
) : ColumnContent {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        val colors = IBestTheme.colors

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(colors.j),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tabs
            val tabValue = uiState.value.currentTab.toString()
            // Keyed on viewModel, so the same callback object survives recompositions and is
            // rebuilt only when a different view model is passed in.
            val tabsCallback = remember(viewModel) {
                ValueParam(viewModel, 20)
            }
            // The tab values are "0" and "1" and are matched against currentTab.toString(). For
            // example, currentTab 1 becomes "1" and selects the second option.
            IBestTabs(
                value = tabValue,
                onValueChange = tabsCallback,
                options = listOf(FilterOption("0", "队员业绩"), FilterOption("1", "商品销售明细")),
                activeColor = colors.primary,
                indicatorColor = colors.primary
            )

            // Date range picker
            val startCalendar = Calendar.getInstance()
            // The start date is set to midnight in the device's default zone. It is then carried
            // through an Instant and a Date, because Calendar takes a Date. A fresh Calendar is
            // built on every recomposition.
            startCalendar.time = Date.from(uiState.value.startDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            val endCalendar = Calendar.getInstance()
            // The end date is also set to midnight, not to the end of that day.
            endCalendar.time = Date.from(uiState.value.endDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            val dateRangeCallbacks = remember(viewModel) {
                DateRangeCallbacks(viewModel, 14)
            }
            wheelDateRangePicker(
                startCalendar,
                endCalendar,
                dateRangeCallbacks,
                Modifier.padding(horizontal = 8.dp)
            )

            // Header row (fixed), body below
            tableHeader(uiState.value.currentTab)

            // Loading is tested first, so an error left in the state stays hidden while isLoading
            // is true.
            if (uiState.value.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            } else if (uiState.value.error != null) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = uiState.value.error!!,
                        color = colors.h
                    )
                }
            } else {
                // Body: scrollable via LazyColumn
                val itemContentLambda = remember(uiState, itemContent) {
                    TeamSaleListLambda(uiState, itemContent)
                }
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    content = itemContentLambda
                )

                // Fixed footer: totals (do not scroll)
                summaryRow(
                    totalQuantity = uiState.value.totalNums,
                    totalAmount = uiState.value.totalAmount,
                    currentTab = uiState.value.currentTab
                )
            }
        }
    }
}
