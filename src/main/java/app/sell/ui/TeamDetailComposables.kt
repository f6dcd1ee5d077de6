/*
 * Builds a team detail screen in Compose. TeamDetailScreen collects the team detail, order count
 * and sales amount from a Hilt-provided view model, and keeps a start and end date in remembered
 * state. It reloads data through the view model whenever the team or date range changes. It turns
 * order items into maps keyed by column prop for a three-column table, then passes everything,
 * including the mutable date states, to TeamDetailContent inside the app theme. DetailSummaryItem
 * shows a labelled figure, and TeamDetailErrorState shows an error message with a retry button.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.icons.Icon
import app.table.BestTableColumn
import app.table.ColumnAlignment
import amount.AmountTextComposable
import button.StyledButton
import button.ButtonVariant
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows a small title above a large value, which is drawn either as a formatted amount or as plain
 * text.
 */
@Composable
fun DetailSummaryItem(title: String, value: Any, isAmount: Boolean = false, valueColor: Color = LocalAppColors.current.primaryColor) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = colors.secondaryColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
        
        Spacer(modifier = Modifier.height(4.dp))
        
        if (isAmount) {
            // A Double is used as is; anything else is parsed from its string form, falling back
            // to 0.0, so the Int 5 becomes 5.0 and "abc" becomes 0.0.
            AmountTextComposable.AmountText(
                amount = value as? Double ?: value.toString().toDoubleOrNull() ?: 0.0,
                fontSize = 20.sp,
                color = valueColor
            )
        } else {
            Text(
                text = value.toString(),
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = valueColor
                )
            )
        }
    }
}

/**
 * The retry button only invokes onRetry; this composable keeps no state of its own.
 */
@Composable
fun TeamDetailErrorState(error: String, onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val colors = LocalAppColors.current
        Icon(
            name = "fail",
            color = colors.errorColor,
            size = 48.sp
        )
        Text(
            text = error,
            style = TextStyle(
                fontSize = 14.sp,
                color = colors.secondaryColor,
                textAlign = TextAlign.Center
            )
        )
        StyledButton(
            text = "重试",
            variant = ButtonVariant.PRIMARY,
            pill = true,
            onClick = onRetry
        )
    }
}

@Composable
fun TeamDetailScreen(teamId: String, teamName: String, startDate: String? = null, endDate: String? = null, navController: NavController, viewModel: TeamDetailViewModel = hiltViewModel()) {
    val teamDetail by viewModel.teamDetail.collectAsState()
    val totalOrderCount by viewModel.totalOrderCount.collectAsState()
    val totalSalesAmount by viewModel.totalSalesAmount.collectAsState()
    
    // One remembered formatter serves both to parse the incoming date arguments and to format the
    // dates sent to loadTeamDetail, so both use yyyy-MM-dd.
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    // With no startDate argument, the range starts one calendar month before the current moment,
    // at the same time of day.
    val defaultStartDate = remember {
        if (startDate != null) {
            Calendar.getInstance().apply { time = dateFormat.parse(startDate) ?: Date() }
        } else {
            Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        }
    }
    // With no endDate argument, the range ends at the current moment.
    val defaultEndDate = remember { 
        if (endDate != null) {
            Calendar.getInstance().apply { time = dateFormat.parse(endDate) ?: Date() }
        } else {
            Calendar.getInstance()
        }
    }
    // These holders are handed to TeamDetailContent so it can replace the range; a new value
    // recomposes this function and restarts the load effect below.
    val startDateState = remember { mutableStateOf(defaultStartDate) }
    val endDateState = remember { mutableStateOf(defaultEndDate) }

    // Reading the values here, rather than inside the effect, makes them the effect keys, so any
    // change to either date triggers a fresh load.
    val startArg = startDateState.value
    val endArg = endDateState.value
    // Reload whenever the team or the selected date range changes
    LaunchedEffect(teamId, startArg, endArg) {
        // Both dates are sent as yyyy-MM-dd strings, with the time of day dropped.
        viewModel.loadTeamDetail(teamId, dateFormat.format(startArg.time), dateFormat.format(endArg.time))
    }
    // Each column prop must match a key in the tableData maps ("productName", "nums",
    // "saleAmount"), and the weights split the width 1.2 : 1 : 1.
    val tableColumns = remember { listOf(
        BestTableColumn(
            title = "商品名称",
            prop = "productName",
            align = ColumnAlignment.START,
            weight = 1.2f
        ),
        BestTableColumn(
            title = "销售数量",
            prop = "nums",
            align = ColumnAlignment.CENTER,
            weight = 1.0f
        ),
        BestTableColumn(
            title = "成交额",
            prop = "saleAmount",
            align = ColumnAlignment.CENTER,
            weight = 1.0f
        )
    ) }
    // This is rebuilt only when the orderItems list changes. Null fields become "", 0 or 0.0, and
    // a null detail or item list gives an empty table.
    val tableData = remember(teamDetail?.orderItems) {
        teamDetail?.orderItems?.map { item ->
            mapOf(
                "productName" to (item.productName ?: ""),
                "nums" to (item.nums ?: 0),
                "saleAmount" to (item.saleAmount ?: 0.0)
            )
        } ?: emptyList()
    }

    // Content receives both the current dates and their state holders, plus the view model, so it
    // can display the range and act on it.
    IBestTheme {
        TeamDetailContent(
            teamName = teamName,
            navController = navController,
            tableData = tableData,
            tableColumns = tableColumns,
            teamDetail = teamDetail,
            dateFormat = dateFormat,
            startDate = startArg,
            endDate = endArg,
            teamId = teamId,
            startDateState = startDateState,
            endDateState = endDateState,
            totalOrderCount = totalOrderCount,
            totalSalesAmount = totalSalesAmount,
            viewModel = viewModel
        )
    }
}
