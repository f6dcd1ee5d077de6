/*
 * Lays out the merchant withdrawal record screen as a column: nav bar, a card holding the date
 * range section, then an area filling the remaining height. The selected and confirmed strings are
 * MutableStates owned by the caller and passed straight to WithdrawalDateRangeSection with the
 * view model, so their values live outside this composable. The record area reads uiState and
 * shows a spinner, an error view with retry, an empty placeholder, or a list built by
 * LazyContentBuilder from the state and the value 12. The list uses the caller's listState, so
 * scroll position is kept outside this function.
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import app.ui.text.navBar
import K0.ErrorRetryView
import app.ui.theme.LocalAppColors
import app.sell.state.MerchantWithdrawalRecordUiState
import app.ui.compose.LazyContentBuilder

@Composable
fun MerchantWithdrawalRecordContent(
    onNavigateBack: () -> Unit,
    selectedRecordState: MutableState<String>,
    confirmState: MutableState<String>,
    viewModel: MerchantWithdrawalRecordViewModel,
    listState: LazyListState,
    uiState: State<MerchantWithdrawalRecordUiState>,
) {
    Column(
        modifier = Modifier.fillMaxSize().background(color = LocalAppColors.current.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        navBar(title = "商户提现记录", onBackClick = onNavigateBack)

        AppCard(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            contentPadding = PaddingValues(0.dp),
            backgroundColor = LocalAppColors.current.cardBackground
        ) {
            WithdrawalDateRangeSection(
                selectedRecordState = selectedRecordState,
                confirmState = confirmState,
                viewModel = viewModel,
            )
        }

        // weight(1f) gives this box all the height left after the nav bar and the date card, so
        // the list scrolls inside it while the header stays in place.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The spinner and error views replace the content only while records is empty; once
            // any record exists, a reload or an error keeps the list on screen.
            if (uiState.value.isLoading && uiState.value.records.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            } else if (uiState.value.error != null && uiState.value.records.isEmpty()) {
                // Both retry and dismiss call loadRecords, so dismissing the error reloads the
                // records rather than leaving the screen.
                ErrorRetryView(
                    message = uiState.value.error ?: "",
                    onRetry = viewModel::loadRecords,
                    onDismiss = viewModel::loadRecords
                )
            } else if (uiState.value.records.isEmpty()) {
                EmptyPlaceholder(
                    text = "暂无提现记录"
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(16.dp, 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    // The first commit's list: a WithdrawRecordCard a record, then the load-more footer.
                    content = LazyContentBuilder(uiState, 12) as (LazyListScope.() -> Unit)
                )
            }
        }
    }
}
