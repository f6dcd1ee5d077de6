/*
 * Builds the salesman daily report's body, handles the export-sheet choice that saves the report
 * as an image, and draws the card shown while saving. The body and the cell renderer share the
 * same start and end states that the summary card edits, so detail links use the range on screen.
 * Export flips two dialog flags, then launches LoadTeamUserReportJob on the view model's scope.
 * The job gets a SaveImageCallback that receives the save-dialog and alert states to update.
 * LoadingCardContent is the body of that saving card.
 */
package app.sell.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import actionsheet.ActionSheetItem
import app.loading.ShowLoading
import app.sell.state.LoadTeamUserReportJob
import app.table.BestTableColumn
import app.table.IBestTable
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import com.bribelix.android.sell.data.model.TeamUserDailyReportData
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The salesman daily report's body: the first commit's TeamUserDailyReportCard (the date range with the manager's
 * receivable and received totals), then the salesmen's table in the first commit's TeamUserDailyReportCell, whose 详情 opens the salesman's sales detail for the range.
 */
@Composable
fun TeamUserDailyReportContentBody(
    paddingValues: PaddingValues,
    rows: List<Map<String, Any>>,
    columns: List<BestTableColumn>,
    reportState: State<TeamUserDailyReportData?>,
    startState: MutableState<Calendar>,
    endState: MutableState<Calendar>,
    viewModel: TeamUserDailyReportViewModel,
    userId: String?,
    dateState: State<Boolean>,
    navigator: NavController,
) {
    // Padding by the scaffold's values keeps the report clear of the top and bottom bars.
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        AppCard(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), contentPadding = PaddingValues(16.dp)) {
            // TeamUserDailyReportCard returns a lambda, which is invoked with the AppCard's scope
            // as its receiver.
            TeamUserDailyReportCard(startState, endState, viewModel, userId, reportState)(this)
        }
        // Weight 1f hands the table all remaining height below the card.
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            when {
                // dateState being true shows the spinner ahead of the empty check, so rows that
                // are empty during a load do not flash the placeholder.
                dateState.value -> ShowLoading()
                rows.isEmpty() -> EmptyPlaceholder(text = "暂无数据", icon = { ScreenComposables.teamUserDailyReport() })
                else -> IBestTable(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    data = rows,
                    columns = columns,
                    cellContent = { row, column, rowIndex, colIndex ->
                        remember(navigator) { TeamUserDailyReportCell(navigator, startState, endState) }.Render(row, column, rowIndex, colIndex)
                    },
                )
            }
        }
    }
}

/**
 * The export sheet's choice: saves the report's picture of the range to the gallery, with the saving card shown
 * meanwhile and the result in the alert (the first commit's SaveImageCallback; a failure toasts).
 */
class ExportOptionHandler(
    private val showExportDialog: MutableState<Boolean>,
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val viewModel: TeamUserDailyReportViewModel,
    private val context: Context,
    private val userId: String?,
    private val showSaveDialog: MutableState<Boolean>,
    private val alertTitle: MutableState<String>,
    private val alertMessage: MutableState<String>,
    private val showAlertDialog: MutableState<Boolean>,
) : (ActionSheetItem, Int) -> Unit {
    /**
     * Both item and index are ignored, so whichever option the sheet offers leads to the same
     * image export.
     */
    override fun invoke(item: ActionSheetItem, index: Int) {
        // The sheet closes and the saving card opens before the job launches, so the card is
        // already visible while the job runs.
        showExportDialog.value = false
        showSaveDialog.value = true
        // The range is formatted as yyyy-MM-dd from the states' values at the moment of the tap,
        // so later range edits do not affect a running export.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // viewModelScope ties the job to the view model's life rather than to composition, so
        // leaving the sheet does not cancel the save.
        viewModel.viewModelScope.launch {
            LoadTeamUserReportJob(userId, viewModel, SaveImageCallback(showSaveDialog, alertTitle, alertMessage, showAlertDialog, context, 0), day.format(startDate.value.time), day.format(endDate.value.time), context).execute()
        }
    }
}

/** The saving card's body: a spinner over its text. */
@Composable
fun LoadingCardContent() {
    // Centring horizontally puts the spinner over the text, with 12 dp between them.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ShowLoading()
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = "正在保存...", color = IBestTheme.colors.textPrimary, fontSize = 14.sp)
    }
}
