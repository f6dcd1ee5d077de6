/*
 * Renders a trip's stock-change history. The screen entry point collects UI state from a Hilt view
 * model and shares one lazy-list scroll state between a scroll collector and the content, all
 * inside a Scaffold. Each stock change is drawn as a card with a type label, a timestamp, a status
 * badge, an optional product summary line and action buttons. Confirm and reject each open a
 * confirmation dialog first. The card holds only the dialog-visibility flags; the real actions are
 * the callbacks the caller passes in.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.card.AppCard
import app.ui.dialog.iBestDialog
import app.ui.divider.divider
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockChangeItem
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import androidx.compose.runtime.State
import app.company.state.TripStockHistoryUiState

/**
 * The name takes the remaining width through weight and wraps to at most two lines with an
 * ellipsis, while the quantity sits in a fixed 72dp right-aligned column so the numbers line up
 * across rows. The caller must pass isLast true only for the final item, otherwise the last row
 * also gets a divider.
 */
@Composable
fun ProductRow(item: StockChangeItem, isLast: Boolean) {
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = item.product.name, modifier = Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis,
                color = colors.textPrimary, fontSize = 14.sp)
            Text(text = item.nums.toString(), modifier = Modifier.width(72.dp), textAlign = TextAlign.End,
                color = colors.primary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
        if (!isLast) divider(modifier = Modifier.padding(horizontal = 16.dp), color = colors.divider)
    }
}

@Composable
fun StockHistoryCard(item: StockChange, type: String, shopId: String? = null, onConfirm: () -> Unit, onReject: () -> Unit) {
    val colors = LocalAppColors.current
    // Status codes map to a badge as follows: 0 is pending, 1 is confirmed and uses primary as its
    // background, 2 is rejected. Any other integer, for example 5, falls to the unknown label and
    // colors instead of failing.
    val (statusText, statusColor, statusBg) = when (item.status) {
        0 -> Triple("待确认", colors.statusPendingText, colors.statusPendingBackground)
        1 -> Triple("已确认", colors.statusConfirmedText, colors.primary)
        2 -> Triple("已拒绝", colors.statusRejectedText, colors.statusRejectedBackground)
        else -> Triple("未知状态", colors.statusUnknownText, colors.statusUnknownBackground)
    }
    // The match is exact and case-sensitive, so "Add" is treated as a return: it gets the return
    // label here and the warning color in the header.
    val typeCn = if (type == "add") "加货" else "还货"

    // These flags are remembered per card instance, so they survive recomposition but reset when
    // the card leaves composition.
    var showRejectDialog by remember { mutableStateOf(false) }
    var showConfirmDialog by remember { mutableStateOf(false) }

    // The dialog is composed only while its flag is true. Confirming clears the flag before
    // calling onReject, so the dialog is already hidden whatever the callback does to the list.
    if (showRejectDialog) {
        iBestDialog(show = true, onDismiss = { showRejectDialog = false },
            title = "确认拒绝", message = "确定要拒绝此${typeCn}申请吗？",
            closeOnConfirm = true, onConfirm = {
                showRejectDialog = false
                onReject()
            })
    }
    if (showConfirmDialog) {
        iBestDialog(show = true, onDismiss = { showConfirmDialog = false },
            title = "确认收货", message = "确定要确认收货吗？",
            closeOnConfirm = true, onConfirm = {
                showConfirmDialog = false
                onConfirm()
            })
    }

    // Zero content padding lets each inner row and divider apply its own 16dp horizontal inset, so
    // they all line up.
    AppCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
        Column {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(text = typeCn, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
                    color = if (type == "add") colors.btnSuccess else colors.btnWarning)
                Text(text = " · ", fontSize = 13.sp, color = colors.textSecondary)
                Text(text = item.createdAt, fontSize = 13.sp, color = colors.textSecondary)
                Spacer(modifier = Modifier.weight(1f))
                Box(modifier = Modifier.background(statusBg, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 2.dp)) {
                    Text(text = statusText, color = statusColor, fontSize = 11.sp, fontWeight = FontWeight.Medium)
                }
            }
            // The summary line and the divider above it appear only when convertRsp returns a
            // string that is neither null nor empty. Both of those cases skip the whole block, so
            // no stray divider is drawn.
            item.convertRsp()?.takeIf { it.isNotEmpty() }?.let { productLine ->
                divider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp), color = colors.divider)
                Text(text = productLine, fontSize = 13.sp, color = colors.textPrimary,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 6.dp, bottom = 8.dp))
            }
            divider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 2.dp), color = colors.divider)
            // Three 140dp buttons plus two 16dp spacers take 452dp in total, and that group is
            // centered.
            Row(modifier = Modifier.fillMaxWidth().padding(top = 6.dp, bottom = 8.dp), horizontalArrangement = Arrangement.Center) {
                outlinedButton(text = "线下操作", modifier = Modifier.width(140.dp),
                    cornerRadius = 6.dp, borderColor = colors.btnSecondary, contentColor = colors.btnSecondary,
                    fontSize = 13.sp, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    onClick = { })
                Spacer(modifier = Modifier.width(16.dp))
                // This button only raises the dialog flag. onConfirm runs from the dialog's
                // confirm action, so confirming receipt takes two taps.
                filledButton(text = "确认收货", modifier = Modifier.width(140.dp),
                    cornerRadius = 6.dp, containerColor = colors.btnSuccess, contentColor = colors.textInverse,
                    fontSize = 13.sp, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    onClick = { showConfirmDialog = true })
                Spacer(modifier = Modifier.width(16.dp))
                filledButton(text = "确认拒绝", modifier = Modifier.width(140.dp),
                    cornerRadius = 6.dp, containerColor = colors.btnDanger, contentColor = colors.textInverse,
                    fontSize = 13.sp, contentPadding = PaddingValues(horizontal = 4.dp, vertical = 4.dp),
                    onClick = { showRejectDialog = true })
            }
        }
    }
}

/**
 * By default, hiltViewModel gives a view model scoped to the current navigation back-stack entry,
 * so the screen keeps its state for as long as that entry exists.
 */
@Composable
internal fun TripStockHistoryScreen(navController: NavController, viewModel: TripStockHistoryViewModel = hiltViewModel()) {
    // The State object is passed down rather than its value, so each consumer reads value itself
    // and recomposes where that read happens.
    val state = viewModel.uiState.collectAsState()
    // A single remembered list state goes to both the scroll collector and the content, so both
    // see the same scroll position.
    val listState = rememberLazyListState()
    val colors = LocalAppColors.current

    TripHistoryScrollCollector(listState, viewModel, state)

    // The bar is ComposableScreenLambda kind 1's: any type but "add" is a return.
    Scaffold(topBar = { ComposableScreenLambda(1, state, navController)() },
        containerColor = colors.background) { paddingValues ->
        TripStockHistoryScreenContent(colors, viewModel, state, listState, paddingValues)
    }
}
