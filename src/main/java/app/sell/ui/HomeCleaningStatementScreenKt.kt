/*
 * Renders the cleaning statement screen as a lazy list: a date row, a tab row, then income or
 * withdraw record cards for the selected tab, and one trailing loading, retry or spacer row. The
 * view model's uiState drives every branch. A LaunchedEffect watches the list's visible items and
 * feeds the last visible position and the current counts into shouldLoadStatementNextPage.
 * resolveHomeCleaningStatementPageLoadAction then chooses between skipping, model.loadMore() and
 * scrolling back to the top. Full-screen loading and error views replace the list, and the error
 * view's button calls model.refresh, while the smaller composables below build the cards,
 * label/value lines and empty and error states.
 */
package app.sell.ui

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.sell.state.LoadMoreStatus
import app.ui.text.navBar
import button.ButtonVariant
import button.StyledButton
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.icons.Icon
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.data.model.RakeBackItem
import com.bribelix.android.sell.data.model.WithdrawRecordListItem
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The hiltViewModel default scopes the view model to the navigation back stack entry, so its
 * records and paging status survive recomposition of this screen.
 */
@Composable
fun HomeCleaningStatementScreen(
    navController: NavController,
    model: HomeCleaningStatementViewModel = hiltViewModel(),
) {
    // Kept as a State object as well as delegated into state: the delegate is read for branching
    // here, while the State itself, not its current value, is handed to the date and tab rows.
    val stateHolder = model.uiState.collectAsState()
    val state by stateHolder
    val listState = rememberLazyListState()
    // The effect below is keyed only on listState, so it starts once; rememberUpdatedState lets it
    // read the newest uiState without being restarted on each emission.
    val currentState by rememberUpdatedState(state)

    LaunchedEffect(listState) {
        // Only the visible-items read inside this block is observed; currentState is read later in
        // map, so a new uiState alone emits nothing until the layout changes, for example after a
        // scroll or after new rows are laid out.
        snapshotFlow {
            listState.layoutInfo.visibleItemsInfo
        }.map { visibleItems ->
            val safeState = currentState
            // With nothing visible, lastVisibleIndex is null; otherwise the index is shifted down
            // by one, so a last visible list index of 5 is passed as 4. hasMore is false while a
            // page is loading or has failed.
            shouldLoadStatementNextPage(
                selectedTabIndex = safeState.currentTabIndex,
                incomeCount = safeState.rakeBackList.size,
                withdrawCount = safeState.withdrawRecordList.size,
                hasMore = safeState.loadMoreStatus == LoadMoreStatus.MORE,
                // Item 0 is the date row: counted from the tab row, records sit at 1..count.
                lastVisibleIndex = visibleItems.lastOrNull()?.index?.minus(1),
            )
        }.distinctUntilChanged()
            .collect { shouldLoadMore ->
                when (
                    resolveHomeCleaningStatementPageLoadAction(
                        hasVisibleItems = listState.layoutInfo.visibleItemsInfo.isNotEmpty(),
                        shouldLoadNextPage = shouldLoadMore,
                    )
                ) {
                    HomeCleaningStatementPageLoadAction.SKIP -> Unit
                    // Because of distinctUntilChanged, this runs when the flag turns true, not on
                    // every layout change while it stays true; a further page needs the flag to
                    // drop and rise again.
                    HomeCleaningStatementPageLoadAction.LOAD_NEXT_PAGE -> model.loadMore()
                    // scrollToItem suspends, so it runs inside this effect's coroutine. Item 0 is
                    // the date row.
                    HomeCleaningStatementPageLoadAction.SCROLL_TO_TOP -> listState.scrollToItem(0)
                }
            }
    }

    IBestTheme {
        // paddingValues holds the space taken by the top bar, and the LazyColumn applies it.
        Scaffold(
            containerColor = IBestTheme.colors.background,
            topBar = {
                navBar(
                    title = "洗牌流水",
                    onBack = { navController.popBackStack() },
                )
            },
        ) { paddingValues ->
            when {
                // Loading takes precedence over an error, and an error with no records replaces the
                // whole list, tabs included.
                state.isLoading -> {
                    // Centred spinner over the content area whenever state.isLoading is true;
                    // because isLoading is tested first, an existing error stays hidden during a
                    // reload.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        ShowLoading()
                    }
                }

                // A failed page while the tab holds records keeps them, with the retry row below.
                state.error != null && (if (state.currentTabIndex == 0) state.rakeBackList else state.withdrawRecordList).isEmpty() -> {
                    // The list checked depends on the tab: with tab 1 selected and no withdraw
                    // records, an error shows this view even if income records exist. message is
                    // non-null here because the branch condition just tested it.
                    StatementErrorState(
                        message = state.error!!,
                        onRetry = model::refresh,
                    )
                }

                else -> {
                    // listState is the same object the paging effect observes, so the effect sees
                    // exactly this list's layout.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .padding(start = 16.dp, end = 16.dp, top = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(StatementSectionGap),
                    ) {
                        // The date range row is list index 0 and the tab row index 1
                        // (HomeCleaningStatementItem2 kinds 0 and 1), so records start at index 2.
                        item { with(HomeCleaningStatementItem2(model, stateHolder, 0)) { invoke() } }
                        item { with(HomeCleaningStatementItem2(model, stateHolder, 1)) { invoke() } }

                        // Any tab index other than 0 shows the withdraw records.
                        if (state.currentTabIndex == 0) {
                            // An empty list still produces one row, the tab spacing plus the empty
                            // placeholder, so the trailing row still follows it.
                            if (state.rakeBackList.isEmpty()) {
                                item {
                                    HomeCleaningStatementTabSwitcherSpacing()
                                    StatementEmptyState()
                                }
                            } else {
                                // No key is given, so Compose identifies each income row by its
                                // position when more pages are appended.
                                items(state.rakeBackList.size) { index ->
                                    IncomeDetailItem(state.rakeBackList[index])
                                }
                            }
                        } else {
                            if (state.withdrawRecordList.isEmpty()) {
                                item {
                                    HomeCleaningStatementTabSwitcherSpacing()
                                    StatementEmptyState()
                                }
                            } else {
                                // The same position-based rows as the income tab, each built by
                                // WithdrawDetailCard.
                                items(state.withdrawRecordList.size) { index ->
                                    WithdrawDetailCard(state.withdrawRecordList[index])
                                }
                            }
                        }

                        // Exactly one trailing item is always appended: the spinner row
                        // (CleaningStatementSpacer), the retry row after a failed page
                        // (CleaningStatementRetryContent) or a 16dp spacer. This keeps the last
                        // index one past the final record.
                        if (state.loadMoreStatus == LoadMoreStatus.LOADING) {
                            // Shown while the next page is loading; CleaningStatementSpacer is an
                            // object invoked as a composable.
                            item { with(CleaningStatementSpacer) { invoke() } }
                        } else if (state.loadMoreStatus == LoadMoreStatus.ERROR) {
                            // Receives the view model itself rather than a retry callback.
                            item { CleaningStatementRetryContent(model) }
                        } else {
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One card per income record: its type, creation time and amount (IncomeDetailItemContent).
 */
@Composable
fun IncomeDetailItem(item: RakeBackItem) {
    // Full-width card with 16dp inner padding; the content object is built from the record and
    // invoked inside the card's content lambda.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
    ) {
        with(IncomeDetailItemContent(item)) { invoke() }
    }
}

/**
 * One card per withdraw record: its status, amount and date (the WithdrawDetailItem class).
 */
@Composable
fun WithdrawDetailCard(item: WithdrawRecordListItem) {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
    ) {
        // WithdrawDetailItem is built from the record, then called with the card content's
        // receiver passed explicitly as its argument.
        WithdrawDetailItem(item)(this)
    }
}

/**
 * Label in the secondary colour, value in the primary colour, both 16sp and 4dp apart and
 * top-aligned; a null value is shown as "--".
 */
@Composable
fun StatementLine(label: String, value: String?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            color = IBestTheme.colors.textSecondary,
            fontSize = 16.sp,
        )
        Text(
            text = value ?: "--",
            color = IBestTheme.colors.textPrimary,
            fontSize = 16.sp,
        )
    }
}

/**
 * Same layout, colours, sizes and "--" fallback for a null value as StatementLine.
 */
@Composable
fun StatementInlineLine(label: String, value: String?) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            color = IBestTheme.colors.textSecondary,
            fontSize = 16.sp,
        )
        Text(
            text = value ?: "--",
            color = IBestTheme.colors.textPrimary,
            fontSize = 16.sp,
        )
    }
}

/**
 * Used as the content of an empty tab, placed by the screen after
 * HomeCleaningStatementTabSwitcherSpacing; the icon comes from
 * ScreenComposables.homeCleaningStatement.
 */
@Composable
internal fun StatementEmptyState() {
    // Its icon is the first commit's ScreenComposables index 2.
    EmptyPlaceholder(
        text = "暂无流水记录",
        icon = { ScreenComposables.homeCleaningStatement() },
    )
}

/**
 * Full-width column with 48dp vertical padding: a failure icon in the error colour, the message
 * centred in 14sp, then a primary button with block set. The screen passes model::refresh as
 * onRetry, so retrying reloads rather than fetching just one page.
 */
@Composable
fun StatementErrorState(
    message: String,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(
            name = "fail",
            color = IBestTheme.colors.error,
            size = 56.sp,
        )
        Text(
            text = message,
            color = IBestTheme.colors.textSecondary,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        StyledButton(
            text = "重试",
            variant = ButtonVariant.PRIMARY,
            block = true,
            onClick = onRetry,
        )
    }
}
