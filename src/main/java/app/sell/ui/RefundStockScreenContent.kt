/*
 * Draws the body of the refund-stock screen: a notice bar that is always shown, then content
 * chosen by the current ResultState. Because items and uiState are Compose State objects, reading
 * them inside invoke makes the screen recompose when the view model publishes new values. Success
 * shows either a placeholder or a lazy list, and both error types show their message centered.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.sell.state.ResultState
import app.ui.chip.IBestNoticeBar
import com.bribelix.android.sell.data.model.StockItem
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.empty.EmptyPlaceholder
import app.ui.compose.LazyListItemFactory

class RefundStockScreenContent(
    val items: androidx.compose.runtime.State<List<StockItem>>,
    val viewModel: SalesmanRefundStockViewModel,
    val uiState: androidx.compose.runtime.State<ResultState>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        androidx.compose.foundation.layout.Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar sits above every branch, so it stays visible during loading, errors and
            // empty results.
            IBestNoticeBar(
                message = "还货后，经理或文员确认收货，将扣减库存",
                textColor = IBestTheme.colors.warning,
                backgroundColor = IBestTheme.colors.warning.copy(alpha = 0.1f)
            )
            // The state is read once, so every branch works from the same value.
            when (val state = uiState.value) {
                is ResultState.Loading -> {
                    // The spinner appears only while the list is empty; with items already loaded,
                    // Loading draws nothing below the bar.
                    if (items.value.isEmpty()) {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            ShowLoading()
                        }
                    }
                }
                is ResultState.Success -> {
                    if (items.value.isEmpty()) {
                        EmptyPlaceholder(text = "暂无可归还的货品")
                    } else {
                        // The row builder gets the whole list and the index, so three items give
                        // the indices 0, 1 and 2.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 16.dp)
                        ) {
                            // A row per product, its count changed as ProductQuantityUpdater kind 6 changes it.
                            items(items.value.size) { LazyListItemFactory(8, items.value, viewModel)(this, it) }
                        }
                    }
                }
                is ResultState.Error, is app.sell.state.ErrorState6 -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // For an ErrorState6 the as? cast gives null, so the elvis falls back to
                        // ErrorState6's own message.
                        Text(
                            text = (state as? ResultState.Error)?.message ?: (state as app.sell.state.ErrorState6).message,
                            color = IBestTheme.colors.textColor
                        )
                    }
                }
            }
        }
    }
}
