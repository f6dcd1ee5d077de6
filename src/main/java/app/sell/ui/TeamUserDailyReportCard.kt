/*
 * Shows a wheel date range picker above a divider and a row of two team totals, receivable and
 * received, separated by a thin vertical rule. The selected range lives in two MutableState
 * calendars owned by the caller. The picker reads their current values and reports each pick
 * through a remembered DatePickerConfirm built from those states, the view model and the user id.
 * The totals come from reportState and show 0.0 while it holds null.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.wheelDateRangePicker
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.TeamUserDailyReportData
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import java.util.Calendar

class TeamUserDailyReportCard(
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val viewModel: TeamUserDailyReportViewModel,
    private val userId: String?,
    private val reportState: State<TeamUserDailyReportData?>,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val selectedStart = startDate
        val selectedEnd = endDate
        val currentViewModel = viewModel
        val currentUserId = userId
        val stateData = reportState
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on the view model and user id only. The start and end states are captured as
            // objects rather than as their values, so later writes to them are seen without
            // rebuilding the action.
            val confirmAction = remember(currentViewModel, currentUserId) { DatePickerConfirm(selectedStart, selectedEnd, currentViewModel, currentUserId, 3) }
            // Reading value on both states here means any write to them recomposes the picker with
            // the new range.
            wheelDateRangePicker(
                modifier = Modifier
                    .fillMaxWidth(),
                startDate = selectedStart.value,
                endDate = selectedEnd.value,
                onDateRangeSelected = confirmAction
            )
            divider(modifier = Modifier
                .padding(vertical = 12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val appColors = LocalAppColors.current
                TeamReportSummaryItem(
                    title = "经理总应收",
                    amount = stateData.value?.receivableMoney ?: 0.0
                )
                // A 1 by 30 dp spacer filled with the divider colour acts as the vertical rule,
                // and SpaceEvenly leaves equal gaps on both sides of it.
                Spacer(modifier = Modifier
                    .width(1.dp)
                    .height(30.dp)
                    .background(appColors.dividerColor))
                // Only the received amount gets the accent colour. The receivable amount uses the
                // item's default colour.
                TeamReportSummaryItem(
                    title = "经理总实收",
                    amount = stateData.value?.receivedMoney ?: 0.0,
                    amountColor = appColors.accentColor
                )
            }
        }
    }
}
