/*
 * Packs the one-argument callbacks of many screens into one function object. Each instance stores
 * up to three captured values in slotB, slotC and slotD plus an integer selector, and invoke casts
 * those values and its argument to the types that selector's branch expects. Most branches fill a
 * LazyListScope with the items of a list screen. Others update Compose state from pickers, focus,
 * taps or layout, launch view-model coroutines, build an editor WebView or register navigation
 * destinations. Selector and slots must agree at construction, because a mismatch shows up only as
 * a ClassCastException when invoke runs; most branches return Unit, selectors 0 and 1 return the
 * parser's result and 17 returns the new WebView.
 */
package app.ui.content

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import animation.DualArgFunction
import animation.OptionIndexAccessor
import animation.PickerOption
import animation.SingleArgFunction
import app.company.state.AssignSalesmenCoroutine
import app.company.state.BigCustomerOrderUiState
import app.company.state.OrderConfirmState
import app.company.state.OrderListState
import app.company.state.PromotionUiState
import app.company.state.ResetSalesmanPasswordCoroutine
import app.company.state.SalesmanManagementUiState
import app.company.state.StockInventoryNewState
import app.company.state.TeamMemberAddStockListUiState
import app.company.state.TripStockHistoryUiState
import app.dialog.isDialogShown
import app.imagepreview.ImagePreviewOption
import app.navigation.ActionLambda2
import app.navigation.EmptyStateText
import app.selector.FilterResult
import app.sell.ui.BlingCreateSingletons
import app.sell.ui.BusinessReportItem
import app.sell.ui.ListItemGetter
import app.sell.ui.ReportSectionLambda
import app.sell.ui.SalesmanDepositItem
import app.sell.ui.SalesmanFooterItem
import app.sell.ui.SellComposableSingletons
import app.sell.ui.SellFooterSingletons
import app.sell.ui.SingletonLambdas
import app.baseurl.SessionStore
import app.ui.components.SubmitWithDateCoroutine
import app.ui.compose.BigCustomerOrderItemContent
import app.ui.compose.ComposableLambdaHolder3
import app.ui.compose.ComposableLambdas3
import app.ui.compose.ComposeLambda
import app.ui.compose.ComposeLambdaHolder
import app.ui.compose.ComposeLambdaHolder2
import app.ui.compose.EndOfListItem
import app.ui.compose.IndexedItemLambda
import app.ui.compose.IndexedItemLambda2
import app.ui.compose.ItemContentBlock
import app.ui.compose.LazyListItemFactory
import app.ui.compose.ListIndexLambda
import app.ui.compose.NoMoreProductsItem
import app.ui.compose.OrderListItemContent
import app.ui.compose.PromotionItemContent
import app.ui.compose.PromotionItemLambda
import app.ui.compose.ScreenContentLambda5
import app.ui.compose.ScreenItemLambda
import app.ui.compose.TripStockHistoryItemContent
import app.ui.screens.EditorWebViewClient
import app.ui.screens.ImagePickerBridge
import app.ui.screens.StateSetterAction
import app.ui.theme.ThemeColors
import app.user.UserPreferences
import com.bribelix.android.company.api.LogisticItem
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import com.bribelix.android.sell.viewmodel.SellViewModel
import com.bribelix.android.user.viewmodel.MessageListViewModel
import com.mohamedrejeb.richeditor.model.a_2
import com.mohamedrejeb.richeditor.parser.markdown.RichTextStateMarkdownParser
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import I2.t_2
import kotlin.Function2
import kotlin.jvm.internal.E_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s0.B_2
import androidx.navigation.NavController
import java.io.Serializable
import java.util.Calendar

// Shared one-argument lambda; [selector] picks which screen's behaviour runs.
class MultiSlotLambda : (Any?) -> Any? {

    /**
     * Set once by a constructor and never changed. Values 0 to 28 each have their own branch, and
     * any other value falls to the last branch, which handles an image click. The first
     * constructor fixes it at 8.
     */
    val selector: Int
    /**
     * The slots are typed Any? so one class can serve every branch, and each branch casts them
     * back. What a slot holds therefore depends on the selector: for 8, slotB is the list shown in
     * the promotion section, while for 17 it is a Context.
     */
    val slotB: Any?
    val slotC: Any?
    val slotD: Any?

    constructor(slotD: PromotionUiState, slotC: PromotionViewModel, slotB: List<*>) {
        // Fixes the selector at 8, the promotion screen. The UI state goes to slotD, the view
        // model to slotC and the list to slotB, which matches the casts in branch 8.
        this.slotD = slotD; this.slotC = slotC; this.slotB = slotB; this.selector = 8
    }

    /**
     * General constructor for the selectors whose slot types vary. Arguments are untyped here, so
     * mistakes surface only when invoke casts them.
     */
    constructor(slotB: Any?, slotC: Any?, slotD: Any?, selector: Int) {
        // The parameter named slotC is stored in slotD and the one named slotD in slotC, so a call
        // (b, c, d, s) gives slotC = d and slotD = c. The casts in the branches are written
        // against the stored fields, so callers must order their arguments with this in mind.
        this.selector = selector; this.slotB = slotB; this.slotD = slotC; this.slotC = slotD
    }

    /**
     * Typed constructor whose parameter types fit the slot casts of selectors 0 and 1. Unlike the
     * general constructor, it stores each argument in the slot of the same name.
     */
    constructor(slotB: ArrayList<*>, slotC: E_2, slotD: Serializable, selector: Int) {
        this.selector = selector; this.slotB = slotB; this.slotC = slotC; this.slotD = slotD
    }

    /**
     * Dispatches on selector. Casts to generic types such as State<OrderListState> are unchecked,
     * so a wrong element type fails only later, when the value is read.
     */
    override fun invoke(p: Any?): Any? {
        return when (selector) {
            // Selectors 0 and 1 pass the three slots plus the string argument straight to the
            // markdown parser and return its result unchanged.
            0 -> RichTextStateMarkdownParser.a(
                slotB as List<*>,
                slotC as E_2,
                slotD as List<*>,
                p as String,
            )

            1 -> RichTextStateMarkdownParser.e(
                slotB as List<*>,
                slotC as E_2,
                slotD as E_2,
                p as String,
            )

            // Big-customer order list: one row per order, with the row count read from orderList
            // when this content runs, followed by one trailing item built from the view model, the
            // theme colours and the state.
            2 -> {
                val scope = p as LazyListScope
                val state = slotB as State<BigCustomerOrderUiState>
                val orders = state.value.orderList
                scope.items(orders.size, null, OptionIndexAccessor(orders, 3), LazyListItemFactory(0, orders, state))
                scope.item(content = BigCustomerOrderItemContent(slotD as BigCustomerOrderViewModel, slotC as ThemeColors, state))
                Unit
            }

            // Date picker result for the customer filter. slotD's flag decides which end of the
            // range is written: true sets startDate and keeps endDate, false does the reverse.
            // Either way, slotC's flag is set to false afterwards.
            3 -> {
                val result = p as FilterResult
                val isStartDate = (slotD as MutableState<Boolean>).value
                val viewModel = slotB as CustomerFilterViewModel
                val date = result.date
                // A copied state value is assigned rather than a field being changed in place, so
                // the MutableState receives a new value and its readers recompose.
                if (isStartDate) {
                    viewModel.state.value = viewModel.state.value.copy(startDate = date)
                } else {
                    viewModel.state.value = viewModel.state.value.copy(endDate = date)
                }
                (slotC as MutableState<Boolean>).value = false
                Unit
            }

            // Assigns salesmen to a pricing template. An empty selection only writes a fixed
            // prompt string into slotC's state and launches nothing.
            4 -> {
                val selectedIds = p as Set<*>
                if (selectedIds.isEmpty()) {
                    (slotC as MutableState<String>).value = "请选择业务员！"
                } else {
                    val ids = t_2.E1(selectedIds)
                    val viewModel = slotB as EditPricingTemplateViewModel
                    val templateId = slotD as String
                    // The coroutine runs in the view model's scope, so it is tied to the view
                    // model's lifetime rather than to this callback.
                    viewModel.viewModelScope.launch(block = AssignSalesmenCoroutine(viewModel, templateId, ids, null))
                }
                Unit
            }

            // Generic list with one row per element of slotB. Each row's content receives the
            // whole list, slotD's set and slotC's callback.
            5 -> {
                val scope = p as LazyListScope
                val list = slotB as List<*>
                scope.items(list.size, null, OptionIndexAccessor(list, 9), ComposeLambdaHolder2(list, slotD as Set<*>, slotC as (Any?) -> Any?, 3))
                Unit
            }

            // Logistics picker result: a linear search through logisticList for the item whose id
            // equals the picked option's value. When the option is null, ids are compared against
            // null.
            6 -> {
                val selectedOptions = p as List<*>
                val option = t_2.j1(selectedOptions) as PickerOption?
                val iterator = ((slotB as State<OrderConfirmState>).value.logisticList as Iterable<*>).iterator()
                var next: Any? = null
                while (true) {
                    if (!iterator.hasNext()) break
                    val candidate = iterator.next()
                    // Comparison uses Kotlin ==, and the loop breaks at the first hit, so if ids
                    // repeat the earliest matching item wins.
                    if ((candidate as LogisticItem).id == if (option != null) option.value else null) {
                        next = candidate
                        break
                    }
                }
                // When no item matches, selectedLogistic is left unchanged, but slotC's flag is
                // still cleared below.
                val item = next as LogisticItem?
                if (item != null) {
                    val viewModel = slotD as OrderConfirmViewModel
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(selectedLogistic = item)
                }
                (slotC as MutableState<Boolean>).value = false
                Unit
            }

            // Order list: one row per order, then a paging item only while hasMore is true and at
            // least one order is loaded, then a trailing item that is always added. For example,
            // hasMore true with zero orders shows only the trailing item.
            7 -> {
                val scope = p as LazyListScope
                val state = slotB as State<OrderListState>
                val orders = state.value.orders
                scope.items(orders.size, null, OptionIndexAccessor(orders, 12), OrderListItemContent(orders, slotD as NavController, slotC as OrderListViewModel, state, 0))
                if (state.value.hasMore && !(state.value.orders as Collection<*>).isEmpty()) {
                    scope.item(content = ComposableLambdas3.productListItem)
                }
                scope.item(content = ComposableLambdas3.trailingItem)
                Unit
            }

            // Promotion screen. With at least one post it emits four items: a header built from
            // the state, PromotionItemContent variants 0 and 1, and a section for the slotB list.
            // With no posts it emits variants 2 and 3 followed by three fixed empty-state items.
            8 -> {
                val scope = p as LazyListScope
                val uiState = slotD as PromotionUiState
                val hasPosts = !(uiState.posts as Collection<*>).isEmpty()
                val viewModel = slotC as PromotionViewModel
                if (hasPosts) {
                    scope.item(content = PromotionItemLambda(uiState, 0))
                    scope.item(content = PromotionItemContent(uiState, viewModel, 0))
                    scope.item(content = PromotionItemContent(uiState, viewModel, 1))
                    val list = slotB as List<*>
                    scope.item(content = ComposeLambda(1, list, viewModel))
                } else {
                    scope.item(content = PromotionItemContent(uiState, viewModel, 2))
                    scope.item(content = PromotionItemContent(uiState, viewModel, 3))
                    scope.item(content = ComposableLambdaHolder3.emptyStateTop)
                    scope.item(content = ComposableLambdaHolder3.emptyStateMiddle)
                    scope.item(content = ComposableLambdaHolder3.emptyStateBottom)
                }
                Unit
            }

            // Password reset for a resigned employee. The id is read from slotD's state at call
            // time. The launch is queued in the view model's scope before slotC's flag is cleared,
            // so clearing the flag does not affect the request.
            9 -> {
                val newPassword = p as String
                val employeeId = (slotD as MutableState<Int>).value
                val viewModel = slotB as ResignedEmployeeViewModel
                viewModel.viewModelScope.launch(block = ResetSalesmanPasswordCoroutine(viewModel, employeeId, newPassword, null))
                (slotC as MutableState<Boolean>).value = false
                Unit
            }

            // Salesman management list. A null key makes Compose key the rows by position; each
            // row receives the list, the theme colours and the nav controller.
            10 -> {
                val scope = p as LazyListScope
                val salesmen = (slotB as State<SalesmanManagementUiState>).value.salesmanList
                scope.items(salesmen.size, null, OptionIndexAccessor(salesmen, 21), ComposeLambdaHolder2(salesmen, slotD as ThemeColors, slotC as NavController, 4))
                Unit
            }

            // Unlike selector 10, this passes a key function built over the list, so row keys come
            // from that function rather than from position.
            11 -> {
                val scope = p as LazyListScope
                val keySource = DualArgFunction(4)
                val salesmen = slotB as List<*>
                scope.items(salesmen.size, IndexedItemLambda2(salesmen, 1, keySource), OptionIndexAccessor(salesmen, 22), ComposeLambdaHolder2(salesmen, slotD as SalesmanManagementViewModel, slotC as State<*>, 5))
                Unit
            }

            // Stock inventory list with keyed rows. A loading item is added while isLoading is
            // true, and a no-more footer only when paging has ended and the list is non-empty.
            // Both can appear together if loading is still true after the last page.
            12 -> {
                val scope = p as LazyListScope
                val state = slotB as State<StockInventoryNewState>
                val inventoryItems = state.value.inventoryItems
                scope.items(inventoryItems.size, IndexedItemLambda(1, SingleArgFunction(23), inventoryItems), OptionIndexAccessor(inventoryItems, 25), LazyListItemFactory(4, inventoryItems, slotD as StockInventoryNewViewModel))
                if (state.value.isLoading) {
                    scope.item(content = ComposeLambdaHolder.lambda)
                }
                if (!state.value.hasMore && !(state.value.inventoryItems as Collection<*>).isEmpty()) {
                    scope.item(content = NoMoreProductsItem(slotC as ThemeColors))
                }
                Unit
            }

            // Team-member stock list. Each row gets the theme colours and slotC as a two-argument
            // callback.
            13 -> {
                val scope = p as LazyListScope
                val salesmen = (slotB as State<TeamMemberAddStockListUiState>).value.salesmanList
                scope.items(salesmen.size, null, OptionIndexAccessor(salesmen, 28), ComposeLambdaHolder2(salesmen, slotD as ThemeColors, slotC as Function2<Any?, Any?, Any?>, 6))
                Unit
            }

            // Trip stock history. The footer is the loading item when loading with a non-empty
            // list, otherwise the end-of-list item when no more pages exist and the list is
            // non-empty. An empty history gets neither footer, and the two are never shown
            // together.
            14 -> {
                val scope = p as LazyListScope
                val state = slotB as State<TripStockHistoryUiState>
                val history = state.value.historyList
                scope.items(history.size, null, ListIndexLambda(history, 6), ComposeLambdaHolder2(history, slotD as TripStockHistoryViewModel, state, 7))
                if (state.value.isLoading && !(state.value.historyList as Collection<*>).isEmpty()) {
                    scope.item(content = TripStockHistoryItemContent(slotC as ThemeColors))
                } else {
                    if (!state.value.hasMore && !(state.value.historyList as Collection<*>).isEmpty()) {
                        scope.item(content = EndOfListItem(slotC as ThemeColors))
                    }
                }
                Unit
            }

            // Submit a name. When onSubmit is non-null, a coroutine launched in slotD's scope
            // receives onSubmit, the name and the callback. When onSubmit is null, the callback
            // runs at once on the calling thread.
            15 -> {
                val name = p as String
                val onSubmit = slotB as Function2<Any?, Any?, Any?>?
                val callback = slotC as (String) -> Unit
                if (onSubmit != null) {
                    (slotD as CoroutineScope).launch(block = SubmitWithDateCoroutine(onSubmit, name, callback, null))
                } else {
                    callback.invoke(name)
                }
                Unit
            }

            // Focus change: records isFocused in slotC's state, then runs slotB on gaining focus
            // or slotD on losing it, once per focus event.
            16 -> {
                val focusState = p as FocusState
                (slotC as MutableState<Boolean>).value = focusState.isFocused
                if (focusState.isFocused) {
                    (slotB as () -> Unit).invoke()
                } else {
                    (slotD as () -> Unit).invoke()
                }
                Unit
            }

            // View factory: builds a WebView, configures it, loads the bundled editor page,
            // publishes the view into slotC's state and returns it. The JavaScript interface
            // registered as "Android" gets slotB's context and a setter that writes into slotD's
            // string state.
            17 -> {
                val context = p as Context
                val contentState = slotD as MutableState<String>
                val webView = WebView(context)
                // -1 is MATCH_PARENT in both dimensions, and background colour 0 is fully
                // transparent.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                webView.setBackgroundColor(0)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.allowContentAccess = true
                webView.settings.allowFileAccess = true
                // Loads skip the cache, and zoom is turned off while wide viewport and overview
                // mode fit the page to the view width.
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                webView.settings.displayZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.isScrollContainer = false
                webView.addJavascriptInterface(ImagePickerBridge(slotB as Context, StateSetterAction(contentState, 0)), "Android")
                webView.setWebViewClient(EditorWebViewClient())
                webView.setWebChromeClient(WebChromeClient())
                webView.loadUrl("file:///android_asset/editor.html")
                (slotC as MutableState<WebView>).value = webView
                webView
            }

            // Tap on a video: toggles play or pause from the player's current isPlaying, sets
            // slotD's flag to true and adds one to slotC's counter, so a counter at 3 becomes 4.
            // The tap offset is not used.
            18 -> {
                p as Offset
                if ((slotB as ExoPlayer).isPlaying) slotB.pause() else slotB.play()
                (slotD as MutableState<Boolean>).value = true
                val tapCount = slotC as MutableIntState
                tapCount.intValue = tapCount.intValue + 1
                Unit
            }

            // Date picked. If slotB's dialog state reports shown, only the end calendar is set.
            // Otherwise the start calendar is set, and when it falls after the current end, the
            // end becomes a copy of it; for example, a start on day 10 with an end on day 5 moves
            // the end to day 10.
            19 -> {
                val calendar = p as Calendar
                val dialogState = slotB as MutableState<Boolean>
                val endCalendar = slotD as MutableState<Calendar>
                if (dialogState.isDialogShown()) {
                    endCalendar.value = calendar
                } else {
                    val startCalendar = slotC as MutableState<Calendar>
                    startCalendar.value = calendar
                    if (startCalendar.value.after(endCalendar.value)) {
                        // Cloning keeps the two states from sharing one mutable Calendar, so a
                        // later change to one does not alter the other.
                        endCalendar.value = startCalendar.value.clone() as Calendar
                    }
                }
                Unit
            }

            // After layout, the width in pixels goes into slotD's state as Dp and the x position
            // within the parent into slotC's. For example, at density 2.0 a width of 300 px gives
            // 150 dp and an x of 40 px gives 20 dp.
            20 -> {
                val coordinates = p as LayoutCoordinates
                val width = coordinates.size.width
                val density = slotB as Density
                (slotD as MutableState<Dp>).value = with(density) { width.toDp() }
                (slotC as MutableState<Dp>).value = with(density) { coordinates.positionInParent().x.toDp() }
                Unit
            }

            // Passes the builder argument on to EmptyStateText.addNavGraphDestinations, together
            // with the captured nav controller, session store and user preferences.
            21 -> {
                val builder = p as B_2
                val sessionStore = slotD as SessionStore
                val userPreferences = slotC as UserPreferences
                EmptyStateText.addNavGraphDestinations(
                    slotB as NavController,
                    sessionStore,
                    userPreferences,
                    builder,
                )
                Unit
            }

            // Sell overview. Role "salesman" or "trip_team" gets one report section, variant 0;
            // any other role gets variants 1 to 3.
            22 -> {
                val scope = p as LazyListScope
                val role = slotB as String
                val isSalesman = role == "salesman"
                val viewModel = slotD as SellViewModel
                if (isSalesman || role == "trip_team") {
                    scope.item(content = ReportSectionLambda(viewModel, 0))
                } else {
                    scope.item(content = ReportSectionLambda(viewModel, 1))
                    scope.item(content = ReportSectionLambda(viewModel, 2))
                    scope.item(content = ReportSectionLambda(viewModel, 3))
                }
                // Takes the first non-null message in the order overview, sales, stock,
                // settlement, so when several exist only the earliest is shown. The footer item is
                // then always appended.
                val message = viewModel.overviewState().message ?: viewModel.salesState().message
                    ?: viewModel.stockState().message ?: viewModel.settlementState().message
                if (message != null) {
                    scope.item(content = BusinessReportItem(slotC as ThemeColors, message))
                }
                scope.item(content = SellFooterSingletons.lambda)
                Unit
            }

            // Operating statements: always the same sequence of eight items, whatever the state,
            // with each item reading the state itself.
            23 -> {
                val scope = p as LazyListScope
                val filterState = slotC as MutableState<*>
                val viewModel = slotB as OperatingStatementsViewModel
                val state = slotD as State<*>
                scope.item(content = ScreenContentLambda5(viewModel, state, filterState, 9))
                scope.item(content = ScreenItemLambda(state, 5))
                scope.item(content = SellComposableSingletons.headerLambda)
                scope.item(content = ScreenItemLambda(state, 6))
                scope.item(content = ScreenItemLambda(state, 7))
                scope.item(content = ScreenItemLambda(state, 8))
                scope.item(content = ScreenItemLambda(state, 9))
                scope.item(content = ScreenItemLambda(state, 10))
                Unit
            }

            // Stock confirmation: one row per cart item from slotB's state, followed by a footer
            // that reads slotC's state.
            24 -> {
                val scope = p as LazyListScope
                val cartItems = (slotB as State<List<*>>).value
                scope.items(cartItems.size, null, ListItemGetter(cartItems, 10), LazyListItemFactory(7, cartItems, slotD as SalesmanConfirmStockViewModel))
                scope.item(content = SalesmanFooterItem(slotC as State<*>))
                Unit
            }

            // Deposit records: the date header always comes first. Then comes exactly one of:
            // initial loading (loading with no records), the error item, the empty item, or record
            // rows plus a loading-more item while loading. An error hides the rows even when
            // records are loaded, because it is checked before them.
            25 -> {
                val scope = p as LazyListScope
                val startCalendar = slotD as Calendar
                val endCalendar = slotC as Calendar
                val viewModel = slotB as SalesmanDepositViewModel
                scope.item(content = ScreenContentLambda5(startCalendar, endCalendar, viewModel, 10))
                if (viewModel.uiState().isLoading && viewModel.uiState().records.isEmpty()) {
                    scope.item(content = SingletonLambdas.LAMBDA_INSTANCE)
                } else if (viewModel.uiState().error != null) {
                    scope.item(content = SalesmanDepositItem(viewModel))
                } else if (viewModel.uiState().records.isEmpty()) {
                    scope.item(content = SingletonLambdas.emptyItem)
                } else {
                    val records = viewModel.uiState().records
                    scope.items(records.size, null, ListItemGetter(records, 11), ItemContentBlock(records, 23))
                    if (viewModel.uiState().isLoading) {
                        scope.item(content = SingletonLambdas.loadingMoreItem)
                    }
                }
                Unit
            }

            // Bling create list: rows with a key function, followed by a fixed footer item.
            26 -> {
                val scope = p as LazyListScope
                val list = slotB as List<*>
                scope.items(list.size, IndexedItemLambda(9, ActionLambda2(28), list), ListItemGetter(list, 20), ComposeLambdaHolder2(list, slotD as SellBlingCreateViewModel, slotC as State<*>, 13))
                scope.item(content = BlingCreateSingletons.footerItem)
                Unit
            }

            // Message list with keyed rows. Each row receives the list, the view model and the nav
            // controller.
            27 -> {
                val scope = p as LazyListScope
                val messages = slotB as List<*>
                scope.items(messages.size, IndexedItemLambda(10, a_2(8), messages), ListItemGetter(messages, 27), ComposeLambdaHolder2(messages, slotD as MessageListViewModel, slotC as NavController, 14))
                Unit
            }

            // Double tap on an image preview, acting only when doubleScale is set. A scale above 1
            // resets to 1 and moves slotC's offset back to zero; otherwise the scale becomes 2.
            // For example, 1.5 goes to 1 and 1 goes to 2. The tap position is not used.
            28 -> {
                val offset = p as Offset
                val option = slotB as ImagePreviewOption
                if (option.doubleScale) {
                    val scale = slotD as MutableFloatState
                    if (scale.floatValue > 1f) {
                        scale.floatValue = 1f
                        (slotC as MutableState<Offset>).value = Offset.Zero
                    } else {
                        scale.floatValue = 2f
                    }
                }
                Unit
            }

            else -> {
                // Any selector above 28 lands here for a single image tap. It runs slotD's action
                // when closeOnClickImage is set, otherwise slotC's action.
                val offset = p as Offset
                val option = slotB as ImagePreviewOption
                if (option.closeOnClickImage) {
                    (slotD as () -> Unit).invoke()
                } else {
                    (slotC as () -> Unit).invoke()
                }
                Unit
            }
        }
    }
}
