/*
 * Lays out the trip stock history screen as a date range picker, a row of status filter tabs and a
 * content area that switches between a loader, an empty placeholder and a card list. Everything
 * shown is read from the passed uiState, and user actions go back through the view model. Query
 * times travel as "yyyy-MM-dd HH:mm:ss" strings in both directions: they are parsed into Calendar
 * values for the picker, and picked dates are formatted back into strings before they are stored.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.TripStockHistoryUiState
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.ui.empty.EmptyPlaceholder
import ui.tabs.IBestTabs
import app.loading.ShowLoading
import app.dialog.wheelDateRangePicker
import ui.tabs.FilterOption

/**
 * Container for content display.
 */
@Composable
fun TripStockHistoryScreenContent(
    themeColors: app.ui.theme.ThemeColors,
    tripStockViewModel: TripStockHistoryViewModel,
    uiState: State<TripStockHistoryUiState>,
    listState: LazyListState,
    innerPadding: PaddingValues
) {
    // One remembered formatter serves both parsing the query times and formatting picked dates,
    // and its pattern must match the strings held in queryStartTime and queryEndTime.
    val dateFormat = remember {
        java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(themeColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Date range picker
        val startDate = remember(uiState.value.queryStartTime) {
            // This is recomputed only when queryStartTime changes. A string that does not match
            // the pattern throws, and the catch swaps in the current time so composition does not
            // fail.
            Calendar.getInstance().apply {
                try {
                    time = dateFormat.parse(uiState.value.queryStartTime) ?: Date()
                } catch (e: Exception) {
                    time = Date()
                }
            }
        }
        // The end date gets the same fallback, keyed on queryEndTime, and is parsed on its own, so
        // one bad string does not reset the other date.
        val endDate = remember(uiState.value.queryEndTime) {
            Calendar.getInstance().apply {
                try {
                    time = dateFormat.parse(uiState.value.queryEndTime) ?: Date()
                } catch (e: Exception) {
                    time = Date()
                }
            }
        }

        wheelDateRangePicker(
            startDate = startDate,
            endDate = endDate,
            onDateRangeSelected = remember(tripStockViewModel, dateFormat) {
                { start: Calendar, end: Calendar ->
                    tripStockViewModel.updateDateRange(
                        dateFormat.format(start.time),
                        dateFormat.format(end.time)
                    )
                    // This runs after updateDateRange, so the refresh starts once the new range
                    // has been handed to the view model, and it is told not to show loading.
                    tripStockViewModel.refreshHistory(showLoading = false)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )

        // Status filter tabs
        val statusTabs = listOf("全部", "待确认", "已确认", "已拒绝")
            .mapIndexed { index, title -> FilterOption(index.toString(), title) }

        // Tab values are the index strings "0" to "3", matched against selectedTab.toString().
        // Picking the third tab, for example, passes "2" to ListCallbackLambda built with the view
        // model and 8. Keying remember on the view model keeps the handler stable across
        // recompositions.
        IBestTabs(
            value = uiState.value.selectedTab.toString(),
            onValueChange = remember(tripStockViewModel) {
                { value: String -> ListCallbackLambda(tripStockViewModel, 8)(value); Unit }
            },
            options = statusTabs,
            activeColor = themeColors.primary,
            indicatorColor = themeColors.primary,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(Modifier.height(8.dp))

        // Content box
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Order matters here. The loader shows only while loading with an empty list, so a
            // reload that already has rows keeps the list visible. The placeholder needs an empty
            // list and no loading, and every other case falls through to the list.
            when {
                // Loading state
                uiState.value.isLoading && uiState.value.historyList.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading(color = themeColors.primary)
                    }
                }

                // Empty state
                uiState.value.historyList.isEmpty() && !uiState.value.isLoading -> {
                    // A type of "add" picks the add-stock wording, and any other value picks the
                    // return-stock wording.
                    EmptyPlaceholder(
                        text = "暂无${if (uiState.value.type == "add") "加货" else "还货"}记录",
                        icon = {
                            Icon(
                                imageVector = Icons.Outlined.Info,
                                contentDescription = null,
                                tint = themeColors.primary
                            )
                        }
                    )
                }

                // List content
                else -> {
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp, 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each card receives the screen type and teamStockShopId along with its
                        // entry, and its confirm and reject handlers are bound to that same entry.
                        itemsIndexed(uiState.value.historyList) { index, entry ->
                            // Kind 0 confirms (status 1), kind 1 refuses (status 2).
                            StockHistoryCard(entry, uiState.value.type, uiState.value.teamStockShopId,
                                onConfirm = StockChangeAction(0, tripStockViewModel, entry),
                                onReject = StockChangeAction(1, tripStockViewModel, entry))
                        }
                    }
                }
            }
        }
    }
}
