/*
 * Renders the salesman's pending-stock screen from three observed State holders given at
 * construction. A fixed notice bar sits on top, and the body below it is chosen by the UI state.
 * Loading shows a centred spinner, and Error shows the error message centred. Success shows an
 * empty placeholder, or a lazy list whose single item holds both the frozen billing entries and
 * the frozen refund entries. Because invoke reads each State's value during composition, a change
 * to any of them recomposes this content.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.sell.state.PendingStockUiState
import app.ui.chip.IBestNoticeBar
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import app.loading.ShowLoading

/** 业务员待确认库存页面内容。 */
class SalesmanPendingStockContent(
    private val colors: ThemeColors,
    private val pendingStock: androidx.compose.runtime.State<List<com.bribelix.android.sell.data.model.FrozenBillingItem>>,
    private val pendingDetails: androidx.compose.runtime.State<List<com.bribelix.android.sell.data.model.FrozenRefundItem>>,
    private val uiState: androidx.compose.runtime.State<app.sell.state.PendingStockUiState>,
) {
    /**
     * Invoked like a function from a composable caller. The caller's padding is applied before the
     * background, so the background fills only the padded area.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ): Unit {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(LocalAppColors.current.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The notice sits above the when branch, so it stays visible in the loading, error and
            // success states alike. Its text explains that stock is frozen when a bill is unpaid
            // or a return is not yet confirmed by a manager.
            IBestNoticeBar(
                text = "开单没有支付、还货后经理没有确认，库存被暂时冻结的记录",
                textColor = colors.noticeForeground,
                backgroundColor = colors.noticeBackground,
                leadingIcon = "info-o",
                leadingIconColor = colors.noticeForeground,
                height = 44.dp,
            )
            // Reading uiState.value here subscribes this composition to state changes, and the
            // branch is picked by the state's type.
            when (uiState.value) {
                is PendingStockUiState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        ShowLoading()
                    }
                }

                is PendingStockUiState.Error -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // uiState.value is a property getter rather than a stable local, so the
                        // compiler cannot smart-cast it and the cast is written out.
                        Text(
                            text = (uiState.value as PendingStockUiState.Error).message,
                            color = LocalAppColors.current.text,
                        )
                    }
                }

                is PendingStockUiState.Success -> {
                    // The placeholder appears only when both lists are empty. For example, zero
                    // billing entries with two refund entries still goes to the list.
                    if (pendingStock.value.isEmpty() && pendingDetails.value.isEmpty()) {
                        EmptyPlaceholder(text = "暂无待确认明细")
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 16.dp),
                        ) {
                            // Both lists are drawn inside one lazy item, so they scroll as a
                            // single block rather than being laid out per entry.
                            item {
                                PendingDetailsListContent(
                                    pendingStock.value,
                                    pendingDetails.value,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
