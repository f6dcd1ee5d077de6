/*
 * Shows a team information screen. A wheel date range picker is bound to the caller's start and
 * end date states, followed by a divider and a body chosen from the current TeamInfoState. The
 * picker callback and the error retry action are both built from the same viewModel and date
 * states. Each is remembered per viewModel, so recomposition reuses them until the viewModel
 * changes.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.wheelDateRangePicker
import app.sell.state.TeamInfoState
import app.ui.compose.UiAction
import app.ui.divider.divider
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel
import java.util.Calendar

/**
 * The date states and uiState are owned by the caller; this class only reads them and passes the
 * date states on to its handlers.
 */
class TeamInfoScreenContent(private val startDate: MutableState<Calendar>, private val endDate: MutableState<Calendar>, private val viewModel: TeamInfoViewModel, private val uiState: State<TeamInfoState>) {
    @Composable
    fun Content(paddingValues: PaddingValues) {
        // Reading uiState.value inside this Column ties the composition to that state, so each new
        // TeamInfoState recomposes the body.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Date range picker
            wheelDateRangePicker(
                startDate = startDate.value,
                endDate = endDate.value,
                onDateRangeSelected = remember(viewModel) { DateRangeHandler(tag = 5, startDate = startDate, endDate = endDate, viewModel = viewModel) },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )

            divider()

            // Content based on UI state using when expression
            when (val state = uiState.value) {
                is TeamInfoState.Loading -> LoadingContent()
                is TeamInfoState.Success -> {
                    // A Success with an empty list shows the empty placeholder, so SuccessContent
                    // is only given a non-empty list.
                    if (state.teamInfoList.isEmpty()) {
                        EmptyDataContent()
                    } else {
                        SuccessContent(teamInfoList = state.teamInfoList)
                    }
                }
                is TeamInfoState.Error -> ErrorContent(message = state.message, onRetry = remember(viewModel) { UiAction(viewModel = viewModel, startDate = startDate, endDate = endDate, tag = 24) })
            }
        }
    }
}
