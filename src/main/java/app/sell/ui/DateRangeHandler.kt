/*
 * Handles the result of a date-range or year-month picker by writing both picked values into the
 * two given states and then refreshing whatever target holds, chosen by kind. Kinds 0, 1, 2 and 4,
 * and any other value, cast both arguments to Calendar and cast target to a matching view model
 * type. Kind 3 expects two Strings and a MutableState<Boolean> flag. If kind does not match the
 * argument or target types, a cast throws ClassCastException before any state is written. Because
 * the handler is a two-argument function, it can be passed directly as the picker callback.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期范围（或年月）选择后的回调：写回两个状态，并按 kind 更新对应页面。
 */
class DateRangeHandler(
    private val startState: MutableState<Any?>,
    private val endState: MutableState<Any?>,
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    /**
     * Only reorders the arguments so callers can pass the view model first; it becomes target.
     */
    constructor(
        viewModel: ViewModel,
        startState: MutableState<Any?>,
        endState: MutableState<Any?>,
        kind: Int,
    ) : this(startState, endState, viewModel, kind)

    /**
     * Every branch falls through to return Unit, which satisfies the declared Any return type.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                val start = arg1 as Calendar
                val end = arg2 as Calendar
                startState.value = start
                endState.value = end
                // The pattern keeps only year, month and day in the device's default locale, so
                // the time of day is dropped.
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val startTime = fmt.format(start.time)
                val endTime   = fmt.format(end.time)
                val viewModel = target as CommissionStatisticsViewModel
                // The copy replaces only the two time strings and keeps every other field, and the
                // state is written before the load is launched.
                viewModel.state.value = viewModel.state.value.copy(startTime = startTime, endTime = endTime)
                // The load runs in a coroutine tied to the view model's lifetime, so it is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.loadStatistics() }
            }

            1 -> {
                val start = arg1 as Calendar
                val end = arg2 as Calendar
                startState.value = start
                endState.value = end
                val viewModel = target as MerchantBalanceChangeViewModel
                // This mutates the same Calendar object that endState now holds, so both see
                // 23:59:59 on the end day.
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                end.set(Calendar.SECOND, 59)
                // The list is cleared, hasMore is set to true and paging restarts at page 1, so
                // results from the old range are not mixed with results from the new one.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    startCalendar = start, endCalendar = end,
                    fundTraceList = emptyList(), hasMore = true, currentPage = 1,
                )
                viewModel.loadChanges()
            }

            2 -> {
                val start = arg1 as Calendar
                val end = arg2 as Calendar
                startState.value = start
                endState.value = end
                val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val viewModel = target as MerchantWithdrawalRecordViewModel
                // Records and totalCount are reset before reloading, so the old range's rows do
                // not show while the new range loads.
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    records = emptyList(), totalCount = 0,
                    startDate = fmt.format(start.time),
                    endDate   = fmt.format(end.time),
                )
                viewModel.loadRecords()
            }

            3 -> {
                // Year and month arrive as strings and are stored unparsed.
                val year = arg1 as String
                val month = arg2 as String
                startState.value = year
                endState.value = month
                @Suppress("UNCHECKED_CAST")
                val confirmed = target as MutableState<Boolean>
                // The flag is set only after both values are stored, so observers read the new
                // year and month.
                confirmed.value = true
            }

            4 -> {
                val start = arg1 as Calendar
                val end = arg2 as Calendar
                startState.value = start
                endState.value = end
                val viewModel = target as SalesmanSelectViewModel
                // When listState is null, only the two states change and no search runs.
                if (viewModel.listState.value != null) {
                    // The digits in these patterns are literal text, so the start is sent at
                    // 00:00:00 and the end at 23:59:59, which covers both whole days.
                    viewModel.search(
                        SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault()).format(start.time),
                        SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.getDefault()).format(end.time),
                    )
                }
            }

            else -> {
                // Every kind outside 0 to 4 lands here.
                val start = arg1 as Calendar
                val end = arg2 as Calendar
                startState.value = start
                endState.value = end
                (target as TeamInfoViewModel).updateRange(start, end)
            }
        }
        return Unit
    }
}
