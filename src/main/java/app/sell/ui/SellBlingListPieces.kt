package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.sell.state.ShowPayQrEvent
import app.sell.state.ShowQrEvent
import app.sell.state.UiMessage
import app.ui.theme.ThemeColors
import button.ButtonType
import button.StyledButton
import com.bribelix.android.sell.data.model.BillingItem
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import java.util.Calendar

/**
 * The bill list's scaffold (ScreenScaffoldContent screen 1): the title bar with the status tabs, the list, and the
 * bottom bar that opens a new bill.
 */
@Composable
fun ScreenScaffoldContent(
    colors: ThemeColors,
    navController: NavController,
    viewModel: SellBlingListViewModel,
    page: Int,
    listState: LazyListState,
    startCal: Calendar,
    endCal: Calendar,
    items: List<BillingItem>,
    isLoadingMore: Boolean,
    state: UiMessage
) {
    val pageState = rememberUpdatedState(page)
    val itemsState = rememberUpdatedState(items)
    val moreState = rememberUpdatedState(isLoadingMore)
    val messageState = rememberUpdatedState(state)
    Scaffold(
        containerColor = colors.surface,
        topBar = { SellBlingListContent(colors, navController, viewModel, pageState)() },
        bottomBar = { SellBlingListFooter(colors, navController) },
        content = { padding ->
            SellBlingListScreenContent(listState, startCal, endCal, viewModel, itemsState, moreState, colors, messageState)(padding)
        }
    )
}

/** The bottom bar: opens a new bill. */
@Composable
fun SellBlingListFooter(colors: ThemeColors, navController: NavController) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        StyledButton(type = ButtonType.PRIMARY, modifier = Modifier.fillMaxWidth(), text = "开单",
            onClick = { navController.navigate("sell_bling_create") })
    }
}

/** Hands a QR event of the list to the screen's dialogs: the bind QR or the pay QR, with its content. */
fun TodoRunnerCollector(
    state: UiMessage,
    setQrContent: (String) -> Unit,
    setShowQr: (Boolean) -> Unit,
    setPayQrContent: (String) -> Unit,
    setShowPayQr: (Boolean) -> Unit
) {
    when (state) {
        is ShowQrEvent -> { setQrContent(state.qrUrl); setShowQr(true) }
        is ShowPayQrEvent -> { setPayQrContent(state.qrUrl); setShowPayQr(true) }
        else -> Unit
    }
}

/**
 * Loads the next page once the last visible bill is within three of the end, while more pages remain
 * (ListEdgeCollector mode 4). items and hasMore are read through lambdas so the collector sees their latest values.
 */
suspend fun SellBlingScrollEffect(
    listState: LazyListState,
    viewModel: SellBlingListViewModel,
    items: () -> List<BillingItem>,
    hasMore: () -> Boolean
) {
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { lastVisibleIndex ->
        if (lastVisibleIndex != null && items().isNotEmpty() && lastVisibleIndex >= items().size - 3 && hasMore()) {
            viewModel.loadBillings(true)
        }
    }
}
