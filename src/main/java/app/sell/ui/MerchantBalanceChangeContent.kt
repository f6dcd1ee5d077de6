/*
 * Renders the merchant balance-change screen from state supplied by the caller: a navigation bar,
 * a card holding the date-range row, a two-option type tab strip, and a body that switches between
 * loading, error, empty and list views. All data is read from uiState on each recomposition. User
 * actions flow outward through viewModel (tab changes through ListCallbackLambda, retries through
 * loadChanges) and through the two picker MutableStates handed to MerchantBalanceDateRow. The
 * class keeps no state of its own, and invoke must be called from a composable context.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.card.AppCard
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import app.ui.empty.EmptyPlaceholder
import K0.ErrorRetryView
import app.loading.ShowLoading
import app.ui.text.navBar
import app.sell.state.MerchantBalanceChangeUiState
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Bundles the screen's callbacks, view model and hoisted state so invoke needs no parameters;
 * every property comes from the caller and is only read here.
 */
class MerchantBalanceChangeContent(
    val onBackClick: () -> Unit,
    val viewModel: MerchantBalanceChangeViewModel,
    val showStartDatePicker: MutableState<Calendar?>,
    val showEndDatePicker: MutableState<Calendar?>,
    val uiState: State<MerchantBalanceChangeUiState>,
    val listState: LazyListState,
    val dateFormat: SimpleDateFormat,
) {
    @Composable
    operator fun invoke() {
        // Children stack in the order written, and the body Box below takes whatever height the
        // bar, the card and the tabs leave over.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 导航栏
            navBar(
                title = "商户余额变动记录",
                onStartClick = onBackClick
            )

            // 筛选器面板
            AppCard(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentPadding = PaddingValues(0.dp),
                content = {
                    with(MerchantBalanceDateRow(showStartDatePicker, showEndDatePicker, viewModel)) { invoke() }
                }
            )

            // 类型筛选标签
            run {
                // Tab values are strings, so the current tab is turned into a string to match the
                // option keys; a currentTab whose string form is "1" selects the second option,
                // and any other string matches neither.
                val resolveInterpolation = (uiState.value).currentTab.toString()
                // The selected key is forwarded to the view model; nothing here writes currentTab,
                // so the highlight moves only once uiState reflects the change.
                val f: (String) -> Unit = { selectedTab ->
                    app.ui.compose.ListCallbackLambda(viewModel, 16)(selectedTab)
                }


                val it: List<FilterOption> = listOf(
                    FilterOption("0", "事业家提成"),
                    FilterOption("1", "开单零售")
                )
                IBestTabs(
                    value = resolveInterpolation,
                    onValueChange = f,
                    options = it,
                    activeColor = IBestTheme.colors.primary,
                    indicatorColor = IBestTheme.colors.primary
                )
            }

            // 主内容区域
            run {
                // weight(1f) gives the body all of the remaining Column height, so the fillMaxSize
                // children below fill that space rather than the whole screen.
                Box(modifier = Modifier.weight(1f)) {
                    // Branches are checked top to bottom, and the loading and error views appear
                    // only while the list is empty; once rows exist, a refresh or a failure keeps
                    // showing them.
                    when {
                        (uiState.value).isLoading && (uiState.value).fundTraceList.isEmpty() -> {
                            ShowLoading(modifier = Modifier.fillMaxSize())
                        }


                        (uiState.value).error != null && (uiState.value).fundTraceList.isEmpty() -> {
                            ErrorRetryView(
                                message = (uiState.value).error ?: "未知错误",
                                onRetry = { viewModel.loadChanges() },
                                onDismiss = {}
                            )
                        }


                        (uiState.value).fundTraceList.isEmpty() -> {
                            // Reached when the list is empty and neither branch above matched, so
                            // no load with an empty list is in progress and no error is set.
                            EmptyPlaceholder(
                                modifier = Modifier.fillMaxSize(),
                                text = "暂无余额变动记录"
                            )
                        }


                        else -> {
                            // listState belongs to the caller, so the scroll position survives
                            // recomposition and can be read or driven from outside.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = listState,
                                contentPadding = PaddingValues(16.dp),
                                verticalArrangement = Arrangement.spacedBy(
                                    14.dp
                                )
                            ) {
                                // InvoiceItemList receives the shared dateFormat, so every row
                                // formats its time the same way.
                                InvoiceItemList(
                                    items = (uiState.value).fundTraceList,
                                    dateFormat = dateFormat
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
