/*
 * Draws the page of a team's members with stock awaiting confirmation: a top bar over one of four
 * bodies, plus the card for one stock change. The body is chosen in a fixed order: loading, then
 * error, then empty, then the list. Retry and the list both work from the ViewModel's state, which
 * reaches this composable as uiState on each recomposition.
 */
package app.ui.compose

import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.PendingStockConfirmationState
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.company.api.TeamPendingStockItem
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel

/** The page under the top bar: the team's members with stock still waiting for their confirmation. */
@Composable
fun PendingStockConfirmationContent(
    navController: NavController?,
    uiState: PendingStockConfirmationState,
    viewModel: PendingStockConfirmationViewModel,
) {
    // rememberUpdatedState keeps one State object whose value is always the newest uiState.
    // LazyContentBuilder reads its records through it, so item content sees current data without
    // the builder being recreated.
    val state = rememberUpdatedState(uiState)
    Column(modifier = Modifier.fillMaxSize()) {
        navBar(title = "队员待确认库存", onStartClick = { navController?.popBackStack() })
        Box(modifier = Modifier.fillMaxSize()) {
            // The branches are tested in order. With isLoading true and error set, only the
            // spinner shows. An error hides the list even when pendingRecords is not empty.
            when {
                uiState.isLoading -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                uiState.error != null -> Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The when branch has just checked that error is not null, so the text always
                    // has a value here.
                    Text(uiState.error, fontSize = 14.sp)
                    // Retry only calls refresh. What shows next depends on whether the new state
                    // is loading, failed, empty or filled.
                    TextButton(onClick = { viewModel.refresh() }) { Text("重试") }
                }
                uiState.pendingRecords.isEmpty() -> EmptyPlaceholder(
                    modifier = Modifier.align(Alignment.Center),
                    text = "暂无待确认库存",
                )
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The team name is its own item, so spacedBy puts 12 dp between it and the
                    // first card. A blank name adds no item.
                    if (uiState.teamName.isNotEmpty()) {
                        item { Text(uiState.teamName, fontSize = 15.sp, fontWeight = FontWeight.Medium) }
                    }
                    // The first commit's list (LazyContentBuilder kind 0): a PendingStockCard a record, keyed by its id.
                    LazyContentBuilder(state, 0)(this)
                }
            }
        }
    }
}

/** One pending stock change: the member, its status and time, then its products. */
@Composable
fun PendingStockCardContent(
    colors: ThemeColors,
    stockChange: TeamPendingStockItem,
    statusBackground: Color,
    statusText: String,
    statusColor: Color,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // A missing user passes a null nickname on to the header.
        StockChangeCardHeader(stockChange.user?.nickName, stockChange.createdAt, statusText, statusBackground, statusColor)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), thickness = 0.5.dp, color = colors.divider)
        // A null list of items is drawn as an empty table rather than being skipped.
        StockItemsTable(stockChange.stockChangeItems ?: emptyList())
    }
}
