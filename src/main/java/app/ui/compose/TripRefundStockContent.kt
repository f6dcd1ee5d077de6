/*
 * Builds the body of the trip stock-return screen. A notice bar sits on top, and below it is a
 * region chosen by the current UI state. The caller owns the two State handles and the view model;
 * this class only reads them. For each row it hands the whole list and the view model to
 * LazyListItemFactory.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.IdleState
import app.company.state.TripRefundStockItem
import app.company.state.TripRefundStockUiState
import app.company.state.UiState
import app.ui.chip.NoticeBar
import app.ui.empty.EmptyPlaceholder
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Holds State handles rather than values, so reading them inside invoke subscribes this content to
 * recomposition when the items or UI state change. Its states are the view model's: idle or loading
 * (spinner), loaded (rows or the empty text), error (the message).
 */
class TripRefundStockContent(
    val refundItems: State<List<TripRefundStockItem>>,
    val viewModel: TripRefundStockViewModel,
    val uiState: State<UiState>
) {

    /**
     * The caller's paddingValues pad the outer Column, so the notice bar and every state branch
     * sit inside the insets the caller supplies.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The notice bar comes before the when, so it shows in every state. Its background is
            // the primary colour at 10% alpha.
            NoticeBar(
                text = "还货后，经理或文员确认收货，将扣减库存",
                textColor = IBestTheme.colors.primary,
                backgroundColor = IBestTheme.colors.primary.copy(alpha = 0.1f)
            )
            // IdleState is matched by type, while Loading and Success are matched by equality. Any
            // UiState not listed draws nothing below the notice bar.
            when (uiState.value) {
                is IdleState, TripRefundStockUiState.Loading -> {
                    // The spinner appears only while the list is empty. If items already exist
                    // during Idle or Loading, this branch draws nothing, and the old rows are not
                    // kept on screen.
                    if (refundItems.value.isEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = IBestTheme.colors.primary)
                        }
                    }
                }

                TripRefundStockUiState.Success -> {
                    if (refundItems.value.isEmpty()) {
                        // weight(1f) is a ColumnScope modifier, so the placeholder takes the
                        // column height left under the notice bar.
                        EmptyPlaceholder(
                            modifier = Modifier
                                .weight(1f),
                            text = "暂无可归还的货品"
                        )
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(
                                bottom = 16.dp
                            )
                        ) {
                            // Keys must be unique within the list; two items with the same
                            // productId make LazyColumn throw. A row's stepper sets its count.
                            items(refundItems.value.size, key = { refundItems.value[it].item.productId }) {
                                // A new factory is built from the full list and the view model
                                // each time a row composes. It is then invoked with this item
                                // scope and the row index it.
                                LazyListItemFactory(6, refundItems.value, viewModel)(this, it)
                            }
                        }
                    }
                }

                is TripRefundStockUiState.Error -> {
                    // uiState.value is a getter, so the is-check can't smart-cast it. The message
                    // is read through an explicit cast of a second read of the same value.
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = (uiState.value as TripRefundStockUiState.Error).message,
                            color = IBestTheme.colors.error
                        )
                    }
                }
            }
        }
    }

}
