/*
 * Renders the performance statistics screen: a month range picker popup while showDialog is set,
 * then a fixed nav bar over either a centered loading indicator or the history list. The caller
 * owns the dialog flag, loading flag and both date texts, and the popup's reset, range and confirm
 * actions are built around those same holders, so all of them share one state. Only the confirm
 * action is also given the view model. The ui state supplies the popup's start date and the flag
 * that picks loader or list.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.sell.state.PerformanceStatisticsUiState
import app.mailbox.ui.ResetStateAction
import app.ui.screens.HistoryListContent
import app.ui.theme.LocalAppColors
import app.ui.text.navBar
import app.loading.ShowLoading
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel

@Composable
fun PerformanceStatisticsContent(
    viewModel: PerformanceStatisticsViewModel,
    showDialog: MutableState<Boolean>,
    uiState: State<PerformanceStatisticsUiState>,
    loading: MutableState<Boolean>,
    startDateText: MutableState<String>,
    endDateText: MutableState<String>,
    navigator: NavController
) {
    // Reading showDialog.value here means the popup is composed only while the flag is true and is
    // added or removed as the flag changes.
    if (showDialog.value) {
        monthRangePickerPopup(
            uiState.value.startDate,
            loading.value,
            startDateText.value,
            endDateText.value, 
            resetAction = remember { ResetStateAction(showDialog, loading, startDateText, endDateText, 2) }, 
            dateRangeHandler = remember { DateRangeHandler(startDateText, endDateText, loading, 3) }, 
            remember(viewModel) { DateRangeConfirmAction(viewModel, showDialog, loading, startDateText, endDateText) }
        )
    }

    Box(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.background), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            navBar(title = "经营业绩汇总", navigationIcon = remember(navigator) { NavigationAction(navigator, 9) })
            // This branch follows uiState.isLoading, not the separate loading holder that is only
            // handed to the popup.
            if (uiState.value.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    ShowLoading()
                }
            } else {
                // The single item holds the whole HistoryListContent, so the list is not split
                // into lazily composed rows.
                LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(start = 15.dp , end = 15.dp, bottom = 30.dp)) {
                    item {
                        HistoryListContent(showDialog = showDialog, uiState, navigator)
                    }
                }
            }
        }
    }
}
