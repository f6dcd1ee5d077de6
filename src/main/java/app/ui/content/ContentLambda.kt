/*
 * Bundles many unrelated callbacks into one class: each instance captures up to five values and an
 * integer kind, and invoke casts those values back to concrete types and runs the body for that
 * kind. The bodies fill a LazyListScope with promotion, warning, billing, invoice or salesman
 * rows, handle a tap on video content, build a WebView, apply a picked bank branch, or forward to
 * the markdown parser. The secondary constructors fix the kind and the slot order for three of the
 * cases, so the slot a value lands in need not match its parameter position. Each kind must be
 * given values of exactly the types its branch casts to, because the casts are only checked when
 * invoke runs.
 */
package app.ui.content

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import app.ui.theme.ThemeColors
import billing.BillingEmpty
import billing.BillingError
import billing.BillingHeader
import billing.BillingLoading
import billing.BillingLoadingMore
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.data.model.UserContentStatusData
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import com.bribelix.android.sell.data.model.BankBranchItem
import com.bribelix.android.sell.viewmodel.BillingViewModel
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser
import com.tencent.smtt.sdk.WebView
import components.BillingDateFilter
import components.BillingFilterBar
import components.BillingItem
import components.InvoiceFormSection
import components.InvoiceTextSection
import components.InvoiceTitleSection
import components.PromotionEmptyItem
import components.PromotionItem
import components.PromotionListData
import components.PromotionListState
import components.PromotionWarningItem
import components.SalesmanItem
import components.SelectedInvoiceHeader
import kotlin.jvm.internal.E_2
import kotlinx.coroutines.launch
import animation.PickerOption
import app.sell.state.BranchState
import app.sell.state.BranchesSuccess
import app.sell.state.InvoiceApplyUiState
import app.sell.state.SalesmanListState
import app.model.a_2
import web.ProgressChromeClient
import web.WebPageClient
import web.configureWebView

// Shared function object: [kind] selects which body [invoke] runs on the captured values.
class ContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Fixes kind 7 and swaps the two texts: secondaryText goes to the fourth slot and primaryText
     * to the fifth, which is where branch 7 reads them back, so primaryText reaches
     * InvoiceTextSection and secondaryText reaches InvoiceFormSection.
     */
    constructor(
        viewModel: InvoiceApplyViewModel,
        action: () -> Unit,
        uiState: State<*>,
        primaryText: String,
        secondaryText: String
    ) : this(viewModel, action, uiState, secondaryText, primaryText, 7)

    /**
     * Fixes kind 5 and moves the URL to the last slot; branch 5 reads the progress, page and
     * callback states from the first three slots, the WebView holder from the fourth and the URL
     * from the fifth.
     */
    constructor(
        url: String,
        progress: MutableIntState,
        pageState: MutableState<*>,
        callbackState: MutableState<*>,
        webViewState: MutableState<*>
    ) : this(progress, pageState, callbackState, webViewState, url, 5)

    /**
     * Fixes kind 1 and stores the lists first, then the references; branch 1 restores the
     * parameter order, so a call with (L1, r1, L2, r2, r3) stores first=L1, second=L2, third=r1,
     * fourth=r2, fifth=r3 and passes L1, r1, L2, r2, r3 on to the parser.
     */
    constructor(
        firstList: ArrayList<*>,
        firstRef: E_2,
        secondList: ArrayList<*>,
        secondRef: E_2,
        thirdRef: E_2
    ) : this(firstList, secondList, firstRef, secondRef, thirdRef, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Branches 0 and 1 return the parser result and branch 5 returns the created view; every
        // other branch returns Unit.
        when (kind) {
            0 -> {
                val text = fifth as String
                return RichTextStateMarkdownParser.c(
                    first as List<*>, second as List<*>, third as E_2, fourth as E_2, text, o as a_2
                )
            }
            1 -> {
                val ref = fifth as E_2
                return RichTextStateMarkdownParser.b(
                    first as List<*>, third as E_2, second as List<*>, fourth as E_2, ref, o as a_2
                )
            }
            // When there are no promotions, a single placeholder row replaces the list; otherwise
            // there is one PromotionItem per entry, all sharing the same view model, state,
            // highlight value and callbacks.
            2 -> {
                val scope = o as LazyListScope
                val state = first as PromotionListState
                val data = state as PromotionListData
                if (data.items.isEmpty()) {
                    scope.item { PromotionEmptyItem() }
                } else {
                    val items = data.items
                    val itemAction = fourth as Function3<*, *, *, *>
                    val onRefresh = fifth as () -> Unit
                    val viewModel = second as PromotionViewModel
                    val highlight = third as Int?
                    scope.items(items) { item ->
                        PromotionItem(item, viewModel, state, highlight, itemAction, onRefresh)
                    }
                }
                return Unit
            }
            // The upvote request is sent only when no status is loaded yet or the content is not
            // upvoted, but the position and counter change on every tap: a tap at (120, 40) with
            // the counter at 2 stores (120f, 40f) and sets the counter to 3, even if the content
            // was already upvoted.
            3 -> {
                val offset = o as Offset
                val status = (third as State<UserContentStatusData?>).value
                // Only upvote content that is not upvoted yet
                if (status == null || !status.isUpvoted) {
                    val id = (second as ContentItem).id
                    val viewModel = first as VideoContentViewModel
                    // The upvote runs in the view model's scope, so it continues after this
                    // callback returns and is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.upvote(id)
                    }
                }
                (fourth as MutableState<Pair<Float, Float>?>).value = Pair(offset.x, offset.y)
                val counter = fifth as MutableIntState
                counter.intValue = counter.intValue + 1
                return Unit
            }
            // One PromotionWarningItem row per entry, all given the same view model, selection
            // state, theme colors and state object.
            4 -> {
                val scope = o as LazyListScope
                val items = first as List<*>
                val colors = fourth as ThemeColors
                val state = fifth as State<*>
                val viewModel = second as PromotionWarningViewModel
                val selection = third as MutableState<*>
                scope.items(items) { item ->
                    PromotionWarningItem(item, viewModel, selection, colors, state)
                }
                return Unit
            }
            // Both clients are set before loadUrl so the first page load already goes through
            // them, and the view is stored in the fourth slot's state so it can be reached after
            // this factory returns.
            5 -> {
                val context = o as Context
                val view = WebView(context)
                configureWebView(view)
                view.setWebViewClient(WebPageClient(context, 0))
                val progress = first as MutableIntState
                val pageState = second as MutableState<*>
                val callbackState = third as MutableState<*>
                view.setWebChromeClient(ProgressChromeClient(progress, pageState, context, callbackState))
                view.loadUrl(fifth as String)
                (fourth as MutableState<WebView?>).value = view
                view.isFocusableInTouchMode = true
                return view
            }
            // The header, filter bar and date filter rows are emitted on every pass, ahead of any
            // status or data rows.
            6 -> {
                val scope = o as LazyListScope
                val colors = second as ThemeColors
                scope.item { BillingHeader(colors) }
                val focusManager = third as FocusManager
                val viewModel = first as BillingViewModel
                scope.item { BillingFilterBar(viewModel, focusManager) }
                val startDate = fourth as java.util.Calendar
                val endDate = fifth as java.util.Calendar
                scope.item { BillingDateFilter(startDate, endDate, viewModel) }
                // The status rows are exclusive and checked in this order: a load with no rows yet
                // shows only the loading row, an error hides any rows already loaded, and an empty
                // result shows the empty row; for example, loading with 20 rows and no error shows
                // the 20 rows plus a loading-more footer.
                if (viewModel.uiState.isLoading && viewModel.uiState.items.isEmpty()) {
                    scope.item { BillingLoading() }
                } else if (viewModel.uiState.error != null) {
                    scope.item { BillingError(viewModel) }
                } else if (viewModel.uiState.items.isEmpty()) {
                    scope.item { BillingEmpty(colors) }
                } else {
                    val items = viewModel.uiState.items
                    scope.items(items) { item -> BillingItem(item) }
                    if (viewModel.uiState.isLoading) {
                        scope.item { BillingLoadingMore() }
                    }
                }
                return Unit
            }
            7 -> {
                val scope = o as LazyListScope
                val viewModel = first as InvoiceApplyViewModel
                val action = second as () -> Unit
                val uiState = third as State<InvoiceApplyUiState>
                scope.item { InvoiceTitleSection(viewModel, action, uiState) }
                // The selected header row is added only while the current state holds a selected
                // invoice header.
                if (uiState.value.selectedInvoiceHeader != null) {
                    scope.item { SelectedInvoiceHeader(uiState) }
                }
                val primaryText = fifth as String
                scope.item { InvoiceTextSection(primaryText, uiState) }
                val secondaryText = fourth as String
                scope.item { InvoiceFormSection(viewModel, secondaryText, uiState) }
                return Unit
            }
            // Only the first option is used: its value and text go to the first two states and the
            // matching branch code to the fourth, and the fifth state is set to false in every
            // case, so an empty list only clears that flag.
            8 -> {
                val options = o as List<*>
                if (options.isNotEmpty()) {
                    val option = options[0] as PickerOption
                    (first as MutableState<String>).value = option.value
                    (second as MutableState<String>).value = option.text
                    val branchState = (third as State<BranchState>).value
                    val success = branchState as? BranchesSuccess
                    // Code of the branch matching the picked option, empty when none is known
                    val code = success?.branches
                        ?.firstOrNull { item: BankBranchItem -> item.branchId == option.value }
                        ?.code ?: ""
                    (fourth as MutableState<String>).value = code
                }
                (fifth as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                // Any kind not matched above, including 9 or a negative value, renders one
                // SalesmanItem per salesman in the state, all sharing the same view model and the
                // selection, search and dropdown states.
                val scope = o as LazyListScope
                val state = first as SalesmanListState
                val salesmen = state.salesmen
                val searchState = fourth as MutableState<*>
                val dropdownState = fifth as MutableState<*>
                val viewModel = second as SalesmanSelectViewModel
                val selection = third as MutableState<*>
                scope.items(salesmen) { item ->
                    SalesmanItem(item, state, viewModel, selection, searchState, dropdownState)
                }
                return Unit
            }
        }
    }
}
