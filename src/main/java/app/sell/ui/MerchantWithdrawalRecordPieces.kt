package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.MoneyFormat
import app.sell.state.MerchantWithdrawalRecordUiState
import com.bribelix.android.sell.data.model.MerchantWithdrawRecordItem
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The withdrawal record page as MerchantWithdrawalRecordScreen calls it: the picked range's days (from the two
 * calendars) and the state's value, handed to the page's content.
 */
@Composable
fun MerchantWithdrawalRecordContent(
    onBackClick: () -> Unit,
    startCalendar: MutableState<Calendar>,
    endCalendar: MutableState<Calendar>,
    viewModel: MerchantWithdrawalRecordViewModel,
    listState: LazyListState,
    state: MerchantWithdrawalRecordUiState,
) {
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val start = remember { mutableStateOf(day.format(startCalendar.value.time)) }
    val end = remember { mutableStateOf(day.format(endCalendar.value.time)) }
    MerchantWithdrawalRecordContent(onBackClick, start, end, viewModel, listState, rememberUpdatedState(state))
}

/**
 * The date range picker of the withdrawal records as the page calls it (its two days): the first commit's
 * WithdrawalDateRangeSection draws it on calendars of those days; a new range is kept there and loaded.
 */
@Composable
fun WithdrawalDateRangeSection(
    selectedRecordState: MutableState<String>,
    confirmState: MutableState<String>,
    viewModel: MerchantWithdrawalRecordViewModel,
) {
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    fun calendarOf(text: String) = Calendar.getInstance().apply { runCatching { day.parse(text) }.getOrNull()?.let { time = it } }
    val start = remember { mutableStateOf(calendarOf(selectedRecordState.value)) }
    val end = remember { mutableStateOf(calendarOf(confirmState.value)) }
    val section = remember(viewModel) { WithdrawalDateRangeSection(start, end, viewModel) }
    Column { section(this) }
}

/** A withdrawal record card's body: amount, bank and state (ComposableLambdaHolder4), the card number, then the time and the message. */
@Composable
fun ColumnScope.WithdrawRecordCardContent2(item: MerchantWithdrawRecordItem) {
    ComposableLambdaHolder4(item)(this)
    Spacer(modifier = Modifier.height(12.dp))
    Text(text = item.cardNum, fontSize = 14.sp, color = IBestTheme.colors.textPrimary)
    Spacer(modifier = Modifier.height(4.dp))
    Text(text = item.createdAt, fontSize = 12.sp, color = IBestTheme.colors.textSecondary)
    if (item.msg.isNotEmpty()) {
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = item.msg, fontSize = 12.sp, color = IBestTheme.colors.textSecondary)
    }
}
