/*
 * Serves as a two-argument callback whose behaviour is picked by kind, with holder and target
 * carrying what each kind needs. Most kinds receive a start and end Calendar from a range picker,
 * format both with the SimpleDateFormat in holder, and then either pass the strings to a callback
 * in target or write them into a view model's state and start a reload. Kind 3 routes a payment
 * URL and kind 4 starts an image upload. Each branch casts its arguments unchecked, so kind must
 * match the argument and field types or a ClassCastException follows.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlin.Function2
import app.sell.state.CleaningLoadMode
import app.sell.state.ImageSourceType
import app.sell.state.LoadWalletLogs
import app.sell.state.LoadWithdrawRecords
import app.sell.state.UploadImageCoroutine
import app.sell.state.WalletLogState
import app.sell.state.WithdrawRecordState
import app.continuation.CoroutineLauncher
import app.format.StringUtils
import app.navigation.UrlUtils
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.bribelix.android.sell.viewmodel.WalletViewModel
import core.DateRange
import core.IllegalBranchException
import androidx.navigation.NavController
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

class MultiActionCallback(val kind: Int, val holder: Any?, val target: Any?) : Function2<Any?, Any?, Any?> {

    // Same fields in the other argument order; the flag is not used
    constructor(kind: Int, target: Any?, flag: Boolean, holder: Any?) : this(kind, holder, target)

    /**
     * Any kind outside 0 to 6 falls into the last branch, so such kinds need a WalletViewModel
     * target.
     */
    override fun invoke(context: Any?, config: Any?): Any? {
        when (this.kind) {
            0 -> {
                val calStart = context as Calendar
                val calEnd = config as Calendar
                val startStr = (holder as SimpleDateFormat).format(calStart.time)
                val endStr = holder.format(calEnd.time)
                (target as Function2<Any?, Any?, Any?>).invoke(startStr, endStr)
                return Unit
            }
            1 -> {
                val calStart = context as Calendar
                val calEnd = config as Calendar
                // Widen the range to whole days (11 = hour of day, 12 = minute, 13 = second)
                calStart.set(11, 0); calStart.set(12, 0); calStart.set(13, 0)
                val startStr = (holder as SimpleDateFormat).format(calStart.time)
                calEnd.set(11, 23); calEnd.set(12, 59); calEnd.set(13, 59)
                val endStr = holder.format(calEnd.time)
                val vm = target as TripStockHistoryViewModel
                val state = vm.uiState.value
                // Reloading happens only when the day range differs from the one in state, so
                // picking the same days again leaves the list alone. For example, a start picked
                // at 14:30:10 is stored as 00:00:00 of that day and an end as 23:59:59, so two
                // picks on the same days compare equal.
                if (state.queryStartTime != startStr || state.queryEndTime != endStr) {
                    // The list is cleared and paging restarts at page 1 before refreshHistory, so
                    // rows from the old range are not kept alongside the new query.
                    vm.uiState.value = state.copy(historyList = emptyList(), hasMore = true, currentPage = 1, queryStartTime = startStr, queryEndTime = endStr)
                    vm.refreshHistory(false)
                }
                return Unit
            }
            2 -> {
                val calStart = context as Calendar
                val calEnd = config as Calendar
                (target as Function2<Any?, Any?, Any?>).invoke(calStart, calEnd)
                (holder as MutableState<Boolean>).value = false
                return Unit
            }
            3 -> {
                val url = context as String
                val payMethod = config as String
                // If the pay method contains any of the three markers, the URL is turned into a
                // web-view route and opened through the NavController in holder. Anything else is
                // handed to the system as an ACTION_VIEW intent started from the Context in
                // target.
                if (StringUtils.contains(payMethod, "银行卡", false) ||
                    StringUtils.contains(payMethod, "转账", false) ||
                    StringUtils.contains(payMethod, "支付", false)) {
                    val webUrl = UrlUtils.buildWebViewUrl(url, payMethod, true)
                    (holder as NavController).navigate(webUrl)
                } else {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    (target as Context).startActivity(intent)
                }
                return Unit
            }
            4 -> {
                val imageUri = context as Uri
                val localPath = config as File?
                val sourceType = (holder as MutableState<ImageSourceType?>).value
                // With no source type selected, the picked image is ignored. Otherwise the uri
                // string and type go to UploadImageCoroutine, launched in the view model's scope.
                if (sourceType != null) {
                    val vm = target as CompanyLegalPersonViewModel
                    when (sourceType) {
                        ImageSourceType.FRONT, ImageSourceType.BACK -> {
                            val uriStr = imageUri.toString()
                            CoroutineLauncher.launch(vm.viewModelScope, UploadImageCoroutine(vm, sourceType, uriStr, null))
                        }
                        ImageSourceType.LICENSE, ImageSourceType.BANK -> {
                            val uriStr = imageUri.toString()
                            CoroutineLauncher.launch(vm.viewModelScope, UploadImageCoroutine(vm, sourceType, uriStr, null))
                        }
                        else -> throw IllegalBranchException(0)
                    }
                }
                return Unit
            }
            5 -> {
                val calStart = context as Calendar
                val calEnd = config as Calendar
                val startStr = (holder as SimpleDateFormat).format(calStart.time)
                val endStr = holder.format(calEnd.time)
                val vm = target as FeeDetailsViewModel
                val state = vm.state.value
                // Only the two date fields change in the copy, and the fees then reload from page
                // 1.
                vm.state.value = state.copy(startDate = startStr, endDate = endStr)
                vm.loadFeeDetails(1)
                return Unit
            }
            6 -> {
                val calStart = context as Calendar
                val calEnd = config as Calendar
                val startStr = (holder as SimpleDateFormat).format(calStart.time)
                val endStr = holder.format(calEnd.time)
                val vm = target as HomeCleaningWalletViewModel
                val state = vm.uiState.value
                // The new range is stored with pageNum back at 1 before loadUserInfo runs.
                vm.uiState.value = state.copy(startTime = startStr, endTime = endStr, pageNum = 1, loadMode = CleaningLoadMode.MORE)
                vm.loadUserInfo()
                return Unit
            }
            else -> {
                val calStart = context as Calendar
                val calEnd = config as Calendar
                val startStr = (holder as SimpleDateFormat).format(calStart.time)
                val endStr = holder.format(calEnd.time)
                val vm = target as WalletViewModel
                // Both tab lists are reset so neither keeps rows from the old range. Only the
                // selected tab is fetched from page 1: wallet logs for 0, withdraw records for
                // anything else.
                vm.dateRangeState.value = DateRange(startStr, endStr)
                vm.transactionListState.value = WalletLogState()
                vm.withdrawalListState.value = WithdrawRecordState()
                if (vm.selectedTab.value == 0) {
                    CoroutineLauncher.launch(vm.viewModelScope, LoadWalletLogs(vm, 1, null))
                } else {
                    CoroutineLauncher.launch(vm.viewModelScope, LoadWithdrawRecords(vm, 1, null))
                }
                return Unit
            }
        }
    }
}
