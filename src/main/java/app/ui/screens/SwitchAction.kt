/*
 * Bundles many unrelated UI actions into one no-argument callback, chosen by the integer branch,
 * with arg and receiver cast to the types that branch expects. invoke switches on branch and then
 * writes Compose state, calls a view model, navigates, or launches work in a view model's scope. A
 * mismatched arg and receiver pair fails with ClassCastException only when invoke runs, not at
 * construction. Each branch returns right after its own work, so exactly one action runs per call.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.sell.state.applyInvoice
import app.sell.state.BillingListLoader
import app.sell.state.DateRangeType
import app.sell.state.loadInvoiceDetailTask
import app.sell.state.MerchantBalanceChangeUiState
import app.sell.state.OrderStatusChecker
import app.sell.state.FeeAccountRechargeTask
import app.sell.state.ResignedEmployeeSaveCoroutine
import app.sell.state.SalesmanRefundStockSubmitter
import app.sell.ui.NavigationAction
import app.mailbox.state.SubmitLetterAction
import app.content.state.VideoContentLoadCall
import app.invoice.InvoiceTitleWrapper
import toast.AppContext
import app.navigation.NavBuilderCallback
import app.navigation.UrlUtils
import app.workbench.SuccessResult2
import app.segmented.SegmentedOption
import app.core.CameraCapture
import app.ui.screens2.ToastState
import app.compose.content.IBestUploaderFile
import com.bribelix.android.company.data.model.OrderStatisticsItem
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import com.bribelix.android.mailbox.data.Attachment
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import com.bribelix.android.sell.data.model.ReturnStockItem
import com.bribelix.android.sell.data.model.StockItem
import com.bribelix.android.sell.data.model.TeamMemberSaleItem
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import com.bribelix.android.sell.viewmodel.BillingViewModel
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import java.util.ArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.launch

/**
 * 通用无参回调：按 branch 执行对应的界面操作，arg 与 receiver 的类型随分支而定。
 */
class SwitchAction(
    val branch: Int,
    val arg: Any?,
    val receiver: Any?
) : Function0<Unit> {

    /**
     * Takes the same three values in a different order so a ViewModel receiver and a String
     * argument can be passed first. It delegates unchanged to the primary constructor.
     */
    constructor(receiver: ViewModel, arg: String, branch: Int) : this(branch, arg, receiver)

    override fun invoke() {
        // Every number from 0 to 28 has its own case. Any other value, such as 29 or -1, falls
        // into the final status-bar branch, which expects a Context arg and a View receiver.
        when (branch) {
            0 -> {
                (receiver as MutableState<String>)?.value = (arg as String)
                return
            }
            1 -> {
                val viewModel = (receiver as VideoContentViewModel)
                val contentId = (arg as String)
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the calling screen leaves composition.
                viewModel.viewModelScope.launch { VideoContentLoadCall(viewModel, contentId)() }
                return
            }
            // Opens the system photo picker limited to images. The picked result is delivered to
            // the launcher's registered callback, not returned here.
            4 -> {
                (receiver as ActivityResultLauncher<PickVisualMediaRequest>).launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
                return
            }
            // Closes the receiver flag and sets the search keyword to null, not to an empty
            // string.
            5 -> {
                (receiver as MutableState<Boolean>)?.value = false
                (arg as ApprenticeListViewModel).searchKeyword.value = null
                return
            }
            7 -> {
                (receiver as MutableState<String>)?.value = (arg as Attachment).filePath
                return
            }
            8 -> {
                val viewModel = (arg as SubmitLetterViewModel)
                val context = (receiver as Context)
                viewModel.viewModelScope.launch { SubmitLetterAction(viewModel, context)() }
                return
            }
            // Tints the status bar with the scheme's primary colour and chooses icon contrast from
            // its brightness. A luminance of 0.8 exceeds 0.5 and turns on light-status-bar
            // appearance, while 0.2 leaves it off. view.context must be an Activity, or the cast
            // throws.
            9 -> {
                val view = (arg as View)
                val window = (view.context as Activity).window
                window.statusBarColor = (receiver as ColorScheme).primary.toArgb()
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = (receiver as ColorScheme).primary.luminance() > 0.5f
                return
            }
            11 -> {
                (receiver as MutableState<Boolean>)?.value = false
                (arg as JqBindingViewModel).startBinding()
                return
            }
            13 -> {
                (receiver as MutableState<Boolean>)?.value = false
                (arg as BankCardListViewModel).resetState()
                return
            }
            // Focus is cleared before the billing list is reloaded, with 1 passed to the loader.
            14 -> {
                (arg as FocusManager).clearFocus()
                (receiver as BillingViewModel).viewModelScope.launch { BillingListLoader((receiver as BillingViewModel), 1).load() }
                return
            }
            15 -> {
                val viewModel = (arg as FeeAccountRechargeViewModel)
                // validateRecharge returns a pair whose first is the validity flag and whose
                // second is an optional message. On failure, copy changes only the error field and
                // keeps the rest of the state.
                val validation = viewModel.validateRecharge()
                val isValid = (validation.first as Boolean)
                val message = (validation.second as String?)
                if (!isValid) {
                    viewModel._state.value = viewModel._state.value.copy(error = message)
                } else {
                    val scope = viewModel.viewModelScope
                    // ToastState built from the receiver context is handed to the recharge task as
                    // its completion callback.
                    val onRecharged = ToastState((receiver as Context), 1)
                    scope.launch { FeeAccountRechargeTask(viewModel, onRecharged).run() }
                }
                return
            }
            16 -> {
                val validation = (arg as FeeAccountRechargeViewModel).validateRecharge()
                // As in branch 15, a failed check shows the validation message.
                if (validation.first as Boolean) {
                    (receiver as MutableState<Boolean>)?.value = true
                } else {
                    val uiState = (arg as FeeAccountRechargeViewModel)._state
                    uiState.value = uiState.value.copy(error = (validation.second as String?))
                }
                return
            }
            17 -> {
                val viewModel = (receiver as InvoiceApplyViewModel)
                val orderId = (arg as String)

                // Both validation and the request use this one snapshot, so edits made after the
                // tap are not sent.
                val currentState = viewModel.uiState.value
                // The checks stop at the first failure, in this order: blank email, then format,
                // then a missing header. "a@b" passes the pattern because no dot is required, but
                // "a b@c" fails because a space is outside both character sets.
                when {
                    (currentState.email.isBlank()) -> {
                        viewModel._uiState.value = viewModel.uiState.value.copy(errorMessage = "\u8bf7\u8f93\u5165\u6536\u4ef6\u90ae\u7bb1")
                    }
                    (!Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$").matcher(currentState.email).matches()) -> {
                        viewModel._uiState.value = viewModel.uiState.value.copy(errorMessage = "\u8bf7\u8f93\u5165\u6709\u6548\u7684\u90ae\u7bb1\u5730\u5740")
                    }
                    (currentState.selectedInvoiceHeader == null) -> {
                        viewModel._uiState.value = viewModel.uiState.value.copy(errorMessage = "\u8bf7\u9009\u62e9\u53d1\u7968\u62ac\u5934")
                    }
                    else -> {
                        viewModel.viewModelScope.launch { viewModel.applyInvoice(orderId, currentState) }
                    }
                }
                return
            }
            18 -> {
                val viewModel = (receiver as InvoiceDetailViewModel)
                val uiState = viewModel._uiState
                // The old error is cleared before the reload, so it does not stay on screen while
                // the invoice detail is fetched again.
                uiState.value = uiState.value.copy(error = null)
                val invoiceId = (arg as String)
                viewModel.viewModelScope.launch { loadInvoiceDetailTask(viewModel, invoiceId) }
                return
            }
            19 -> {
                // showSuccess is given the app-wide context from AppContext rather than an
                // Activity. The account is then reloaded, and the receiver state is reset to null.
                InvoiceTitleWrapper.showSuccess(AppContext.context, "\u5220\u9664\u6210\u529f\uff01")
                (arg as MerchantAccountViewModel).loadAccount()
                (receiver as MutableState<Any?>)?.value = null
                return
            }
            20 -> {
                // Reads the tab currently held in the UI state and passes it back to selectFilter.
                val currentTab = (receiver as State<MerchantBalanceChangeUiState>).value.currentTab
                (arg as MerchantBalanceChangeViewModel).selectFilter(currentTab)
                return
            }
            28 -> {
                (receiver as NavController).navigate(StringBuilder().apply {
                    // This prefix has to match the route pattern that the destination screen
                    // registers.
                    append("wallet_distribution_detail/")
                    // The item is carried as its Gson JSON text, URI-encoded after the route
                    // prefix.
                    append(Uri.encode(com.google.gson.Gson().toJson((arg as WalletDistributionItem))))
                }.toString())
                return
            }
            6 -> {
                (arg as (IBestUploaderFile?) -> Unit).invoke((receiver as IBestUploaderFile?))
                return
            }
            10 -> {
                // Builds a web-view route from the result's URL with a fixed title and false as
                // the last flag. AppLambda(21) then configures the navigation options.
                val url = UrlUtils.buildWebViewUrl((receiver as SuccessResult2).url, "\u5546\u5b66\u9662", false)
                val navOptions = AppLambda(21)
                (arg as NavController).navigate(url) { navOptions(this) }
                return
            }
            21 -> {
                (arg as (DateRangeType?) -> Unit).invoke((receiver as DateRangeType?))
                return
            }
            22 -> {
                (arg as NavController).navigate(StringBuilder().apply {
                    append("order_list_by_date/")
                    // createdAt is appended directly as the path segment after the route prefix.
                    append((receiver as OrderStatisticsItem).createdAt)
                }.toString(), null)
                return
            }
            2 -> {
                (arg as (String) -> Unit).invoke((receiver as SegmentedOption).value)
                return
            }
            3 -> {
                (arg as CameraCapture).onPhotoResult = (receiver as (Bitmap, Uri) -> Unit)
                return
            }
            12 -> {
                val viewModel = (arg as WorkbenchViewModel)
                if (viewModel.query.length != 0) {
                    if (viewModel.query.startsWith("http://") || viewModel.query.startsWith("https://")) {
                        val url = UrlUtils.buildWebViewUrl(viewModel.query, "\u516c\u544a\u8be6\u60c5", false)
                        (receiver as NavController?)?.navigate(url)
                    } else if (viewModel.query.startsWith("pages")) {
                        val miniProgramId = viewModel.appConfig.wechatMiniProgramId
                        viewModel.weChatManager.launchMiniProgram(0, miniProgramId, viewModel.query)
                    }
                }
                return
            }
            23 -> {
                // onSaved is handed to the save coroutine, so that coroutine decides whether and
                // when the navigation runs.
                val onSaved = NavigationAction((receiver as NavController), 12)
                (arg as ResignedEmployeeViewModel).viewModelScope.launch { ResignedEmployeeSaveCoroutine(arg as ResignedEmployeeViewModel) { onSaved() }() }
                return
            }
            24 -> {
                val onSubmitted = NavigationAction((receiver as NavController), 19)
                val onError = NavBuilderCallback(24)
                val viewModel = (arg as SalesmanRefundStockViewModel)
                // While loadingState is true the tap is ignored, so taps during a submit do not
                // start a second request.
                if (!(viewModel.loadingState.value as Boolean)) {
                    // 只归还数量大于 0 的库存项
                    val selectedItems = ArrayList<Any?>()
                    for (element in (viewModel.selectedState.value as Iterable<*>)) {
                        if ((element as StockItem).nums > 0) {
                            selectedItems.add(element)
                        }
                    }
                    // Each kept item becomes a product id and quantity pair. Selected quantities
                    // 2, 0 and 3 produce two return items.
                    val returnItems = ArrayList<ReturnStockItem>(selectedItems.size)
                    for (item in selectedItems) {
                        val stockItem = (item as StockItem)
                        returnItems.add(ReturnStockItem(stockItem.productId, stockItem.nums))
                    }
                    // With nothing to return, the error callback gets a message and no request is
                    // launched.
                    if (returnItems.isEmpty()) {
                        onError.invoke("\u8bf7\u5148\u9009\u62e9\u5f52\u8fd8\u6570\u91cf")
                    } else {
                        viewModel.viewModelScope.launch { SalesmanRefundStockSubmitter(viewModel, returnItems, { onSubmitted() }, { onError(it) }).submit() }
                    }
                }
                return
            }
            25 -> {
                (receiver as MutableState<Boolean>)?.value = false
                (arg as NavController).popBackStack()
                return
            }
            26 -> {
                (receiver as SellBillingPaymentViewModel).viewModelScope.launch { OrderStatusChecker((receiver as SellBillingPaymentViewModel), (arg as String)).check() }
                return
            }
            27 -> {
                (arg as (TeamMemberSaleItem?) -> Unit).invoke((receiver as TeamMemberSaleItem?))
                return
            }
            else -> {
                // The fallback sets the status bar colour to 0, which is fully transparent ARGB,
                // and forces the light-status-bar appearance. A context that is not an Activity
                // yields no window, so nothing is changed.
                val context = (arg as Context)
                val window = (context as? Activity)?.window
                if (window != null) {
                    window.statusBarColor = 0
                    WindowInsetsControllerCompat(window, (receiver as View)).isAppearanceLightStatusBars = true
                }
                return
            }
        }
    }
}
