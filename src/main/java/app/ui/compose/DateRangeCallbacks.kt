/*
 * Acts as one two-argument callback for a date-range or image picker, with the integer kind
 * choosing which screen's view model to update. Each branch casts the stored ViewModel and both
 * arguments to the types that kind expects. It writes the new range, or the new image, into that
 * view model's state. It then starts a reload, either through a view model method or by launching
 * a loader object in viewModelScope. Most branches reset paging or clear list contents before
 * loading. A kind that does not match the view model's class fails with ClassCastException at the
 * cast.
 */
package app.ui.compose

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mailbox.state.ImageItem
import app.sell.state.BillingListLoader
import app.sell.state.LoadMoreStatus as CleaningLoadMode
import app.sell.state.LoadReceiveHistoryTask
import app.sell.state.LoadWalletLog
import app.sell.state.LoadWithdrawRecords
import app.sell.state.OrderStatisticsLoad
import app.sell.state.SalesmanDepositLoadTask
import app.sell.state.SalesmanRefundHistoryLoader
import app.sell.state.SettlementLogLoader
import app.sell.state.WalletLogState
import app.sell.state.WithdrawRecordState
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.company.viewmodel.SalesTrackViewModel
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import com.bribelix.android.sell.viewmodel.BillingViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel
import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel
import com.bribelix.android.sell.viewmodel.WalletViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * kind is fixed at construction: 0 to 13 pick their own branches, and every other value, negative
 * ones included, falls to the trip-team branch.
 */
internal class DateRangeCallbacks(
    private val viewModel: ViewModel,
    private val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * p1 and p2 are the start and end Calendar for every kind except 4, where they are a Uri and a
     * nullable File; a wrong runtime type throws ClassCastException before any state is written.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Refund stock range change → state.copy(...) + loadRefunds()
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as RefundStockListViewModel
                val current = vm.uiState
                val fmt = vm.dateFormat
                // Clearing records and setting currentPage to 1 and isEndOfList to false before
                // loadRefunds resets paging for the new range; the end string gets " 23:59:59"
                // appended to the view model's own format, so with a date-only pattern the range
                // runs through the last second of the end day.
                vm.uiState = (current.copy(
                    records = emptyList(),
                    startDate = start,
                    endDate = end,
                    startDateString = fmt.format(start.getTime()),
                    endDateString = fmt.format(end.getTime()) + " 23:59:59",
                    currentPage = 1,
                    isEndOfList = false
                ))
                vm.loadRefunds()
            }

            1 -> {
                // Sales track range change (yyyy-MM-dd HH:mm:ss) → state.copy(...) + loadTrackData(10, 1)
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as SalesTrackViewModel
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // The Calendars are cloned so the caller's objects are not changed; fields 11, 12
                // and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND, so a start picked at
                // 14:30:12 is sent as 00:00:00 of that day and the end as 23:59:59.
                val startCal = start.clone() as Calendar
                startCal.set(11, 0)
                startCal.set(12, 0)
                startCal.set(13, 0)
                val endCal = end.clone() as Calendar
                endCal.set(11, 23)
                endCal.set(12, 59)
                endCal.set(13, 59)
                val state = vm.mutableState
                state.value = state.value.copy(
                    queryStartTime = sdf.format(startCal.getTime()),
                    queryEndTime = sdf.format(endCal.getTime())
                )
                // Called with 10 and 1 only after both query times are in state.
                vm.loadTrackData(10, 1)
            }

            2 -> {
                // Stock addition range change → state.copy(...) + loadRecords()
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as StockAdditionRecordsViewModel
                val current = vm.state
                val fmt = vm.dateFormat
                // Same reset as kind 0: the list is emptied, paging returns to page 1 and the end
                // string is extended with " 23:59:59" before loadRecords.
                vm.state = (current.copy(
                    records = emptyList(),
                    startDate = start,
                    endDate = end,
                    startDateString = fmt.format(start.getTime()),
                    endDateString = fmt.format(end.getTime()) + " 23:59:59",
                    currentPage = 1,
                    isEndOfList = false
                ))
                vm.loadRecords()
            }

            3 -> {
                // Stock change range → state.copy(...) + loadChanges()
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as StockChangeListViewModel
                val state = vm.mutableState
                state.value = state.value.copy(
                    stockChanges = emptyList(),
                    startDate = start,
                    endDate = end
                )
                // Paging for this screen lives in view-model fields, not in state, so pageNumber
                // and hasMorePages are reset here by hand before the load.
                vm.pageNumber = 1
                vm.hasMorePages = true
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val startStr = sdf.format(start.getTime())
                val endStr = sdf.format(end.getTime())
                // The formatted strings are passed straight to loadChanges; an end day D is sent
                // as "D 23:59:59", so the whole of D is covered.
                vm.loadChanges(startStr, "$endStr 23:59:59")
            }

            4 -> {
                // Append a new ImageItem (at most 9) to the letter state
                val uri = p1 as Uri
                val file = p2 as File?
                val vm = viewModel as SubmitLetterViewModel
                val flow = vm.state
                val current = flow.value
                val images = current.images
                // Caps the list at nine: with 8 images the new one becomes the ninth, and with 9
                // or more the list is left as it is and only error is set.
                if (images.size >= 9) {
                    flow.value = current.copy(error = "最多只能上传9张图片")
                } else {
                    // A random UUID gives each picked image its own id, even when the same Uri is
                    // picked twice; each new item starts not uploading, not uploaded and with no
                    // attachment id, remote URL or error.
                    val item = ImageItem(
                        id = UUID.randomUUID().toString(),
                        uri = uri,
                        file = file,
                        uploading = false,
                        uploaded = false,
                        attachmentId = null,
                        remoteUrl = null,
                        error = null
                    )
                    // Builds a new list rather than changing the old one, and clears any earlier
                    // error such as the limit message.
                    flow.value = current.copy(
                        images = images + item,
                        error = null
                    )
                }
            }

            5 -> {
                // Billing date range change → format yyyy-MM-dd HH:mm:ss (start 00:00:00, end 23:59:59)
                //                            → dateRangeState; then load
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as BillingViewModel
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val startCal = start.clone() as Calendar
                startCal.set(11, 0)
                startCal.set(12, 0)
                startCal.set(13, 0)
                val endCal = end.clone() as Calendar
                endCal.set(11, 23)
                endCal.set(12, 59)
                endCal.set(13, 59)
                // The clamped pair is written before BillingListLoader is launched with 1, so it
                // is already in dateRangeState when the coroutine runs.
                vm.dateRangeState.value = Pair(
                    sdf.format(startCal.getTime()),
                    sdf.format(endCal.getTime())
                )
                vm.viewModelScope.launch { BillingListLoader(vm, 1).load() }
            }

            6 -> {
                // Cleaning statement date range change (yyyy-MM-dd) → uiState.copy(...); refresh()
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as HomeCleaningStatementViewModel
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val flow = vm.uiState
                val current = flow.value
                val startStr = sdf.format(start.getTime())
                val endStr = sdf.format(end.getTime())
                // Stores clones of both Calendars next to their yyyy-MM-dd strings, empties both
                // the rake-back and withdraw-record lists, sets pageNum to 1 and the load-more
                // status to MORE, and only then calls refresh().
                flow.value = current.copy(
                    error = null,
                    startTime = startStr,
                    endTime = endStr,
                    startCalendar = start.clone() as Calendar,
                    endCalendar = end.clone() as Calendar,
                    rakeBackList = emptyList(),
                    withdrawRecordList = emptyList(),
                    pageNum = 1,
                    loadMoreStatus = CleaningLoadMode.MORE
                )
                vm.refresh()
            }

            7 -> {
                // Wallet date range change → calendarState/todayState/dateRangeState;
                //                            reset both list states; then load depending on the selected tab
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as WalletViewModel
                // Start goes to _calendarState and end to _todayState as clones, so later changes
                // to the picker's Calendars are not seen through state.
                vm._calendarState.value = start.clone() as Calendar
                vm._todayState.value = end.clone() as Calendar
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                vm.dateRangeState.value = Pair(
                    sdf.format(start.getTime()),
                    sdf.format(end.getTime())
                )
                // Both list states are replaced with fresh defaults, but only the selected tab's
                // list is reloaded: tab 0 loads the wallet log and any other tab loads the
                // withdraw records, each loader built with 1.
                vm.transactionListState.value = WalletLogState()
                vm.withdrawalListState.value = WithdrawRecordState()
                if (vm.selectedTab.value.toInt() == 0) {
                    vm.viewModelScope.launch { LoadWalletLog(vm, 1).load() }
                } else {
                    vm.viewModelScope.launch { LoadWithdrawRecords(vm, 1).load() }
                }
            }

            8 -> {
                // Order statistics date range change → format yyyy-MM-dd;
                //                                      update startDateState/endDateState; then load
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as OrderStatisticsViewModel
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val startStr = sdf.format(start.getTime())
                val endStr = sdf.format(end.getTime())
                // Both date strings are set before OrderStatisticsLoad is invoked as a function
                // inside viewModelScope.
                vm.startDateState.value = startStr
                vm.endDateState.value = endStr
                vm.viewModelScope.launch { OrderStatisticsLoad(vm)() }
            }

            9 -> {
                // Salesman deposit range change → dateRangeState (yyyy-MM-dd HH:mm:ss); then load
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as SalesmanDepositViewModel
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // Same start-of-day and end-of-day clamping as kinds 1 and 5, written into
                // _dateRange before SalesmanDepositLoadTask runs with 1.
                val startCal = start.clone() as Calendar
                startCal.set(11, 0)
                startCal.set(12, 0)
                startCal.set(13, 0)
                val endCal = end.clone() as Calendar
                endCal.set(11, 23)
                endCal.set(12, 59)
                endCal.set(13, 59)
                vm._dateRange.value = Pair(
                    sdf.format(startCal.getTime()),
                    sdf.format(endCal.getTime())
                )
                vm.viewModelScope.launch { SalesmanDepositLoadTask(vm, 1).run() }
            }

            10 -> {
                // Salesman receive history range change → reset history list; startDate/endDate; then load
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as SalesmanReceiveHistoryViewModel
                val flow = vm.historyState
                // Clears the list, sets hasMore to true and currentPage to 1, and stores clones of
                // the range before LoadReceiveHistoryTask runs with false.
                flow.value = flow.value.copy(
                    historyList = emptyList(),
                    hasMore = true,
                    currentPage = 1,
                    startDate = start.clone() as Calendar,
                    endDate = end.clone() as Calendar
                )
                vm.viewModelScope.launch { LoadReceiveHistoryTask(false, vm).execute() }
            }

            11 -> {
                // Salesman refund history range change → reset history list; startDate/endDate; then load
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as SalesmanRefundHistoryViewModel
                val flow = vm.historyState
                // Same reset as kind 10, but start and end are stored as the caller's own Calendar
                // instances, not as clones.
                flow.value = flow.value.copy(
                    historyList = emptyList(),
                    hasMore = true,
                    currentPage = 1,
                    startDate = start,
                    endDate = end
                )
                vm.viewModelScope.launch { SalesmanRefundHistoryLoader(false, vm).load() }
            }

            12 -> {
                // Sell-bling list date range change → dateRangeState; loadList(false)
                val start = p1 as Calendar
                val end = p2 as Calendar
                val vm = viewModel as SellBlingListViewModel
                val sdf = vm.dateFormat
                // Formats with the view model's own dateFormat and appends no end-of-day time,
                // unlike kinds 0 and 2.
                vm.dateRangeMutable.value = Pair(
                    sdf.format(start.getTime()),
                    sdf.format(end.getTime())
                )
                vm.loadBillings(false)
            }

            13 -> {
                // Settlement log date range change (yyyy-MM-dd HH:mm:ss) → start/endTimeState; then load
                val start = p1 as Calendar
                val end = p2 as Calendar
                // The picked Calendars keep their own time of day here; nothing clamps them to
                // 00:00:00 or 23:59:59.
                val startStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(start.getTime())
                val endStr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(end.getTime())
                val vm = viewModel as SettlementLogViewModel
                vm.startTimeMutable.value = startStr
                vm.endTimeMutable.value = endStr
                vm.viewModelScope.launch { SettlementLogLoader(vm).load() }
            }

            else -> {
                // Trip-team detail range change → state.copy(startTime=LocalDate, endTime=LocalDate); then loadDetail()
                val start = p1 as Calendar
                val end = p2 as Calendar
                // Converts each Calendar's instant to a LocalDate in the device's default zone,
                // which drops the time of day.
                val localStart = start.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val localEnd = end.getTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val vm = viewModel as TripTeamDetailViewModel
                // The loop re-reads the state on each pass and retries compareAndSet until no
                // other write has landed between the read and the set, so a concurrent change to
                // other fields is kept.
                do {
                    val state = vm.stateMutable
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(
                        startTime = localStart,
                        endTime = localEnd
                    )))
                // Runs only after the loop has stored both new dates.
                vm.loadTripDetail()
            }
        }
    }
}
