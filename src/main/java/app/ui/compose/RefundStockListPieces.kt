/*
 * Supplies the pieces of the returned-stock list screen. RefundStockTopBar and RefundStockContent
 * are thin composable wrappers: each builds a lambda from RefundStockListContent or
 * RefundStockListContent2 and invokes it at once, and the body passes the Scaffold padding on.
 * refundStockListItems reads the records from the shared UI state whenever the list content is
 * built, and it hands every row to LazyListItemFactory. RefundStockRecordContent draws one record.
 * The caller owns the two dialog flags and passes them in as boolean and setter pairs.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.RefundStockListUiState
import app.ui.theme.ThemeColors
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.viewmodel.RefundStockListViewModel

/** The screen's top bar: [RefundStockListContent] (title, back, status tabs). */
@Composable
fun RefundStockTopBar(colors: ThemeColors, navController: NavController, viewModel: RefundStockListViewModel, state: State<RefundStockListUiState>) {
    // The trailing () invokes the returned composable lambda right away; without it nothing is
    // drawn.
    RefundStockListContent(colors, navController, viewModel, state)()
}

/** The screen's body: [RefundStockListContent2] (date range, then the records). */
@Composable
fun RefundStockContent(colors: ThemeColors, viewModel: RefundStockListViewModel, state: State<RefundStockListUiState>, listState: LazyListState, paddingValues: PaddingValues) {
    // Same pattern, but the lambda takes the padding, so the body is laid out below the top bar.
    RefundStockListContent2(colors, viewModel, state, listState)(paddingValues)
}

/** The list's rows: one card a returned-stock record; refusing confirms with status 2, confirming with 1. */
fun refundStockListItems(state: State<RefundStockListUiState>, viewModel: RefundStockListViewModel): LazyListScope.() -> Unit = {
    val records = state.value.records
    items(records.size) { LazyListItemFactory(3, records, viewModel)(this, it) }
}

/** A record's body: status and time, who returned it, its products, and for a pending one the refuse/confirm buttons. */
@Composable
fun RefundStockRecordContent(
    colors: ThemeColors,
    change: StockChange,
    statusText: String,
    statusColor: Color,
    showRejectDialog: Boolean,
    setShowRejectDialog: (Boolean) -> Unit,
    showConfirmDialog: Boolean,
    setShowConfirmDialog: (Boolean) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the time all the width left over, which pushes the status text to
            // the end of the row.
            Text(change.createdAt, modifier = Modifier.weight(1f), color = colors.labelColor, fontSize = 13.sp)
            Text(statusText, color = statusColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(8.dp))
        // A record with no user shows "--" instead of a name.
        RefundInfoRow("还货人", change.user?.nickName ?: "--")
        Spacer(Modifier.height(8.dp))
        // One RefundProductRow per stock change item, in list order; an empty list draws nothing
        // here.
        change.stockChangeItems.forEach { RefundProductRow(it) }
        // Only a pending record (status 0) gets buttons, and they are not composed while either
        // dialog is open, so a second dialog cannot be opened on top of the first.
        if (change.status == 0 && !showRejectDialog && !showConfirmDialog) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The buttons only set the caller's flags; the refusal or confirmation itself runs
                // wherever those dialogs are shown.
                TextButton(onClick = { setShowRejectDialog(true) }) { Text("拒绝", color = colors.rejected) }
                Spacer(Modifier.width(8.dp))
                TextButton(onClick = { setShowConfirmDialog(true) }) { Text("确认收货", color = colors.primary) }
            }
        }
    }
}
