/*
 * Renders the body of a team detail screen from state handed in by its caller. invoke lays out a
 * summary card bound to the start and end date states, then one area showing loading, an error
 * with retry, an empty placeholder or the sales table, then a report button. The area is chosen on
 * each recomposition from the loading, errorMessage and teamDetail states, checked in that order.
 * Retry and button handlers are MultiActionLambda instances built from the same date format,
 * calendars and team id.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.MultiActionLambda
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.table.IBestTable
import button.ButtonVariant
import button.ButtonKt2
import app.ui.theme.LocalAppColors
import app.ui.card.AppCard
import androidx.navigation.NavController
import com.bribelix.android.sell.data.model.TeamDetailData
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Holds no state of its own; the State and MutableState fields are read through .value during
 * invoke, so whoever writes those holders drives recomposition.
 */
class TeamDetailBodyContent(
    private val items: List<Any>,
    private val itemKeys: List<Any>,
    private val teamDetail: androidx.compose.runtime.State<TeamDetailData?>,
    private val dateFormat: SimpleDateFormat,
    private val startCalendar: Calendar,
    private val endCalendar: Calendar,
    private val navigator: NavController,
    private val teamId: String,
    private val startDateState: MutableState<Long?>,
    private val endDateState: MutableState<Long?>,
    private val loading: androidx.compose.runtime.State<Boolean>,
    private val errorMessage: androidx.compose.runtime.State<String?>,
    private val viewModel: TeamDetailViewModel
) {
    /**
     * Applies the caller's padding to the whole column, so every child stays inside it.
     */
    @Composable
    operator fun invoke(paddingValues: androidx.compose.foundation.layout.PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val colors = LocalAppColors.current
            AppCard(
                backgroundColor = colors.cardBackground,
                contentPadding = PaddingValues(16.dp),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            ){ TeamDetailSummaryCard(
                startDate = startCalendar,
                endDate = endCalendar,
                startDatePicker = startDateState,
                endDatePicker = endDateState,
                teamDetailState = teamDetail
            )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Branch order matters: loading wins over an error and an error wins over data, so
            // neither a stale error nor a stale table shows while loading is true. Each branch's
            // box uses weight(1f) to fill the height left between the card and the button.
            when {
                loading.value -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ){ ShowLoading() }
                }
                errorMessage.value != null -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ){
                        // Keyed on its inputs, so the same handler survives recompositions and is
                        // rebuilt only when the format, calendars, view model or team id change.
                        val onRetry = remember(dateFormat, startCalendar, endCalendar, viewModel, teamId) {
                            MultiActionLambda( dateFormat = dateFormat, startCalendar = startCalendar, endCalendar = endCalendar, viewModel = viewModel, teamId = teamId )
                        }
                        teamDetailErrorState(
                        errorMessage = errorMessage.value ?: "加载失败",
                        onRetry = onRetry
                    ) }
                }
                // Checked before the null case. With teamDetail null, the safe call yields null,
                // and null == true is false, so control falls to the next branch. A loaded team
                // with zero order items gets the placeholder at the top start. The table itself is
                // fed from items, not orderItems.
                teamDetail.value?.orderItems?.isEmpty() == true -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) { EmptyPlaceholder(text = "暂无销售数据") }
                }
                // Same text as the empty case, but centered. It is reached when nothing is
                // loading, there is no error and no detail yet.
                teamDetail.value == null -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) { EmptyPlaceholder(text = "暂无销售数据") }
                }
                else -> {
                    // Keyed on the State holder, not its value, so a new teamDetail value does not
                    // recreate the callback.
                    val cellCallback = remember(teamDetail) { TeamDetailTableCallback(teamDetail, 1) }
                    IBestTable(
                        modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                        rawData = items,
                        keys = itemKeys,
                        showBorder = true,
                        stickyHeader = false,
                        scrollable = true,
                        cellCallback = cellCallback,
                        slotContent = TeamDetailComposables.tableSlotContent
                    )
                }
            }
            // 显示查看分队日报表按钮（仅在数据加载完成后显示）
            if (teamDetail.value != null) {
                // The button depends only on teamDetail being non-null, so once a detail exists it
                // stays visible below the loading or error area. This handler gets the navigator
                // instead of the view model.
                val onClick = remember(dateFormat, startCalendar, endCalendar, navigator, teamId) {
                    MultiActionLambda(dateFormat = dateFormat, startCalendar =  startCalendar, endCalendar = endCalendar, navigator =  navigator, teamId = teamId, 4)
                }
                ButtonKt2.StyledButton(
                    text = "查看分队业务员日报表",
                    variant = ButtonVariant.PRIMARY,
                    fullWidth = true,
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        }
    }

}
