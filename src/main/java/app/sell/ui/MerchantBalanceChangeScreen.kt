/*
 * Builds the merchant balance change screen in Compose: each fund trace item is shown in a
 * full-width themed card, and the screen reads the ViewModel state, keeps a list state, and asks
 * the ViewModel for more rows when the last row scrolls into view. The date picker holders are
 * seeded from the start and end calendars in the state. formatAmount turns amounts in cents into
 * strings with two decimals.
 */
package app.sell.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bribelix.android.sell.data.model.FundTraceItem
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Calendar
import app.ui.card.AppCard
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun FundTraceItemCard(
    item: FundTraceItem,
    variant: Int,
    dateFormat: SimpleDateFormat
) {
    val appColors = IBestTheme.colors
    
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // Content() is called with the FundTraceItemContent built from the theme colors and the
        // item as its receiver, inside a card with 16dp padding.
        with(FundTraceItemContent(appColors, item)) { Content() }
    }
}

/**
 * 商户余额变动页面
 *
 * @param onBackClick 返回按钮点击事件
 * @param viewModel 商户余额变动 ViewModel（默认通过 hiltViewModel() 创建）
 */
@Composable
fun MerchantBalanceChangeScreen(
    onBackClick: () -> Unit,
    viewModel: MerchantBalanceChangeViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    val listState = rememberLazyListState()
	val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
	
	// remember takes the calendar only on the first composition; later changes to
	// state.startCalendar or state.endCalendar do not reset these holders.
	val showStartDatePicker = remember { mutableStateOf<Calendar?>(state.startCalendar) }
	val showEndDatePicker = remember { mutableStateOf<Calendar?>(state.endCalendar) }
	
	// 滚动到列表末尾时加载更多
	LaunchedEffect(listState) {
		// snapshotFlow emits only when the last visible index changes, and state is read again on
		// each emission, so the current list size is used. With 20 rows, index 19 meets 19 >= 19
		// and triggers loadMore. A null index, when no row is visible, never triggers it.
		snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
			.collect { lastVisibleIndex ->
				if (lastVisibleIndex != null && lastVisibleIndex >= state.fundTraceList.size - 1) {
					viewModel.loadMore()
				}
			}
	}

	IBestTheme {
		// The value returned by MerchantBalanceChangeContent is invoked at once inside IBestTheme,
		// and it gets its own collected copy of the ViewModel state.
		MerchantBalanceChangeContent(
			onBackClick = onBackClick,
			viewModel = viewModel,
			showStartDatePicker = showStartDatePicker,
			showEndDatePicker = showEndDatePicker,
			uiState = viewModel.state.collectAsState(),
			listState = listState,
			dateFormat = dateFormat
		)()
	}
}

/**
 * 格式化金额（保留两位小数）
 */
fun formatAmount(amount: Long): String {
    // Cents in, yuan with two decimals out: 12345 gives "123.45".
    return String.format("%.2f", amount / 100.0)
}
