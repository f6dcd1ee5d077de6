/*
 * Renders one of thirteen composable bodies, chosen by caseIndex, each drawing part of a screen
 * from the two captured values. Every branch casts p1 to a layout scope, p2 to the Composer and p3
 * to the changed bitmask. It then either emits its content or calls skipToGroupEnd when nothing
 * changed and the composer is skipping. Branches that hand callbacks to children first store them
 * in the composition through a replace group, so the same instance is reused across recompositions
 * until a keyed input changes. When a trace is running, trace events bracket each rendered body.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.focus.FocusManager
import app.ui.compose2.SearchField
import app.ui.screens.SwitchAction
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import app.sell.ui.WalletScreenComposables
import app.sell.ui.SetStateFlagAction
import app.sell.ui.WalletActionLambda
import app.sell.ui.InvoiceOrderSection
import app.sell.ui.dateRangeSelector
import app.sell.ui.loadMoreIndicator
import app.sell.ui.loadMoreItem
import app.sell.state.PerformanceStatisticsUiState
import app.sell.state.FeeAccountRechargeUiState
import app.sell.state.WalletLogState
import app.sell.state.HomeCleaningWalletUiState
import app.sell.state.WithdrawRecordState
import app.sell.state.InvoiceApplyUiState
import app.login.ui.SettingsComposables
import app.login.ui.ToggleStateAction
import app.mailbox.ui.attachmentImage
import textfield.FieldType
import textfield.IBestField
import ui.components.cell.cell
import util.ComposeHelpers
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.mailbox.data.Letter
import com.bribelix.android.sell.data.model.MerchantAccountData
import com.bribelix.android.sell.data.model.MerchantShop
import com.bribelix.android.sell.viewmodel.BillingViewModel
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.bribelix.android.sell.viewmodel.WalletViewModel
import kotlin.reflect.KFunction

/**
 * Composable content lambdas shared by several screens; [caseIndex] selects the content,
 * [capture1] and [capture2] hold the values captured from the calling screen.
 */
@OptIn(InternalComposeApi::class)
class ComposeLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixes caseIndex at 10, the branch that reads capture2 as a State holding
     * PerformanceStatisticsUiState and builds its select action from capture1 as a
     * MutableState<Boolean>. The parameters come in the order capture2, capture1, the reverse of
     * the primary constructor.
     */
    constructor(capture2: State<*>, capture1: MutableState<*>) : this(10, capture1, capture2)

    /**
     * caseIndex is read on every call, so one instance always renders the same branch. Callers
     * must pass the receiver scope, the active Composer and a Number as p3. The casts are
     * unchecked, so a wrong type throws ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        // Case 0 is a single cell whose trailing slot is a composable lambda built on
        // ActionLambda2 over the AddAddressViewModel in capture1 and the Boolean State in
        // capture2.
        0 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            // Worked example for the test below: changed = 16 gives 16 and 0x11 = 16, so the body
            // is skipped if composer.skipping is true. changed = 1 gives 1, and changed = 17 gives
            // 17; both differ from 16, so the body always runs.
            val changed = (p3 as Number).toInt()
            // Skip when the inputs are unchanged and the composer allows skipping
            if (changed and 0x11 != 16 || !composer.skipping) {
                // The trace section opens only while a trace is running, and the matching
                // traceEventEnd after the body runs under the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -96353332,
                        changed,
                        -1,
                        "com.bribelix.android.company.ui.AddAddressScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddAddressScreen.kt:130)",
                    )
                }
                // The trailing lambda is remembered in the composition under key 1137180820 with
                // tracking enabled. The view model cast and the State<Boolean> cast are checked
                // each time this body runs, so wrong capture types throw here.
                cell(
                    null, "设为默认收货地址", 0L, null, null, 0L, null,
                    null, 0L, null, false, null, false, false, null, false, true, null, null, 0L, null,
                    null, 0L, false, null, null,
                    rememberComposableLambda(
                        1137180820,
                        true,
                        ActionLambda2(
                            0,
                            capture1 as AddAddressViewModel,
                            capture2 as State<Boolean>,
                        ),
                        composer,
                        54,
                    ),
                    null, null,
                    null, composer, 48, 1572870, 1572864, 1006566397,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the bits mark every input unchanged and skipping is allowed, the composer
                // jumps past this group and the output from the previous pass stays in place.
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 1 is a lazy list item that passes the captured list and the PromotionViewModel from
        // capture2 to SavedDescriptionBody. Nothing is remembered in this branch.
        1 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1726628175,
                        changed,
                        -1,
                        "com.bribelix.android.company.ui.PromotionDescriptionBody.<anonymous>.<anonymous>.<anonymous> (PromotionScreen.kt:1071)",
                    )
                }
                val viewModel = capture2 as PromotionViewModel
                // capture1 is cast only to List<*>, so the element type is not checked at this
                // point.
                SavedDescriptionBody(capture1 as List<*>, viewModel, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 2, inside a FlowRowScope, emits one attachmentImage per attachment of the Letter in
        // capture1, each with its own cached action.
        2 -> {
            val scope = p1 as FlowRowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        211243544,
                        changed,
                        -1,
                        "com.bribelix.android.mailbox.ui.LetterDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LetterDetailScreen.kt:341)",
                    )
                }
                // Iterates in attachment order. With an empty attachment list nothing is emitted,
                // but the trace section still opens and closes.
                for (element in (capture1 as Letter).attachments) {
                    // The replace group opens once per iteration with the same key, so the
                    // remembered action is stored by loop position. For attachments [a, b], the
                    // first group holds the action built for a and the second the one built for b.
                    composer.startReplaceGroup(1149182627)
                    // composer.changed compares element with the value stored at this position. A
                    // different attachment at a position rebuilds its action, while an equal one
                    // keeps the earlier instance.
                    val dirty = composer.changed(element)
                    var it = composer.rememberedValue()
                    // Composer.Companion.Empty marks a slot never written, so the first
                    // composition always builds the action even when changed reports false.
                    if (dirty or (it === Composer.Companion.Empty)) {
                        // capture2 must be a MutableState or this cast throws. The action is built
                        // with the attachment of this iteration.
                        it = SwitchAction(7, element, capture2 as MutableState<*>)
                        composer.updateRememberedValue(it)
                    }
                    // The remembered value is cast to () -> Unit, so SwitchAction must implement
                    // that type.
                    val composeNodeFactory = it as () -> Unit
                    composer.endReplaceGroup()
                    attachmentImage(element, composeNodeFactory, composer, 0)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 3 is a search field item bound to BillingViewModel.keyword. It has three cached
        // callbacks, and one of them also uses the FocusManager from capture2.
        3 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1436692598,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.DepositDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepositDetailScreen.kt:127)",
                    )
                }
                val viewModel = capture1 as BillingViewModel
                // keyword.value is cast to String, so a null or non-String value makes this branch
                // throw. It is read again on each run of the body.
                val value2 = viewModel.keyword.value as String
                composer.startReplaceGroup(-1718776484)
                // changedInstance compares by identity. A new BillingViewModel instance replaces
                // the cached text-change callback, and the same instance keeps it.
                var dirty = composer.changedInstance(viewModel)
                var it = composer.rememberedValue()
                if (dirty or (it === Composer.Companion.Empty)) {
                    it = BigCustomerCallbackFactory(viewModel, 13)
                    composer.updateRememberedValue(it)
                }
                // The cast requires BigCustomerCallbackFactory to implement (String) -> Unit, the
                // shape of a text-change handler.
                val function1 = it as (String) -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1718771135)
                val focusManager = capture2 as FocusManager
                // This action depends on two inputs, so it is rebuilt when either instance
                // changes. Kotlin's or on Boolean does not short-circuit, so both changedInstance
                // calls run every time and each keeps its stored comparison value current.
                dirty = composer.changedInstance(focusManager) or composer.changedInstance(viewModel)
                it = composer.rememberedValue()
                if (dirty or (it === Composer.Companion.Empty)) {
                    it = SwitchAction(14, focusManager, viewModel)
                    composer.updateRememberedValue(it)
                }
                val composeNodeFactory2 = it as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1718765560)
                // The third action is keyed on the view model alone, in its own replace group, so
                // it is cached apart from the other two.
                dirty = composer.changedInstance(viewModel)
                it = composer.rememberedValue()
                if (dirty or (it === Composer.Companion.Empty)) {
                    it = DelayedAction(viewModel, 22)
                    composer.updateRememberedValue(it)
                }
                val composeNodeFactory3 = it as () -> Unit
                composer.endReplaceGroup()
                // SearchField gets the keyword read above as its value, so the shown text follows
                // the view model state on each recomposition rather than any state held here.
                SearchField(
                    null, value2, function1, null, null, null, 0L,
                    "请输入业务员姓名", null, 0.0f, 0L, 0L, true, 0.0f,
                    null, null, false, null, null, false, false, null, false, false, 0, null, null, null,
                    null, null, composeNodeFactory2, null, null, composeNodeFactory3, null, null, composer, 12582912, 384, 0, 0, 1073737593,
                    27,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 4 is a digit-type amount field fed by the FeeAccountRechargeUiState in capture2.
        // Its change handler is cached against the FeeAccountRechargeViewModel in capture1.
        4 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1167268921,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.FeeAccountRechargeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FeeAccountRechargeScreen.kt:69)",
                    )
                }
                val uiState = capture2 as State<*>
                val rechargeAmount = (uiState.value as FeeAccountRechargeUiState).rechargeAmount
                val keyboardType = FieldType.DIGIT
                // The supporting text depends only on whether error is null. A null error passes
                // an empty string, and any non-null error shows the same fixed prompt, whatever
                // the error holds.
                val supportingText = if ((uiState.value as FeeAccountRechargeUiState).error != null) "请输入有效金额" else ""
                composer.startReplaceGroup(1542131309)
                val viewModel = capture1 as FeeAccountRechargeViewModel
                val dirty = composer.changedInstance(viewModel)
                var it = composer.rememberedValue()
                if (dirty or (it === Composer.Companion.Empty)) {
                    // Cached per view model instance. A recomposition caused only by a new amount
                    // or error reuses the same callback object.
                    it = BigCustomerCallbackFactory(viewModel, 14)
                    composer.updateRememberedValue(it)
                }
                val function1 = it as (String) -> Unit
                composer.endReplaceGroup()
                IBestField(
                    null, rechargeAmount, function1, "金额", false,
                    "请输入要转入手续费账户的金额",
                    null, keyboardType, false, false, false, false, null, null, null, null, false, null, supportingText, null,
                    null, 0, false, false, false, 0.0f, null, null, null, false, false, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0, composer, 12782592, 0, 0, 0, 0,
                    0, 2147221329, 134217727,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 5 is a load-more trigger item that passes the current pageNum and a function
        // reference to loadMoreBalanceDetails on the HomeCleaningWalletViewModel in capture1.
        5 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1631675623,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.HomeCleaningWalletScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeCleaningWalletScreen.kt:200)",
                    )
                }
                // pageNum is read from the state's current value on each run, so a state change
                // that advances the page composes with the new number.
                val pageNum = ((capture2 as State<*>).value as HomeCleaningWalletUiState).pageNum
                composer.startReplaceGroup(-1714258088)
                val viewModel = capture1 as HomeCleaningWalletViewModel
                val dirty = composer.changedInstance(viewModel)
                var it = composer.rememberedValue()
                if (dirty or (it === Composer.Companion.Empty)) {
                    // The reference is built with the view model as receiver, its class, the
                    // method name and the JVM descriptor "()V" for a method that takes no
                    // arguments and returns void. It is stored only when the slot is empty or the
                    // view model instance changed.
                    val reference =
                        CustomerFilterStartReference(
                            0,
                            viewModel,
                            HomeCleaningWalletViewModel::class.java,
                            "loadMoreBalanceDetails",
                            "loadMoreBalanceDetails()V",
                            0,
                            2,
                        )
                    composer.updateRememberedValue(reference)
                    it = reference
                }
                // The cached value is cast first to KFunction and then to () -> Unit when passed
                // on, so CustomerFilterStartReference must implement both types or a cast throws.
                val loadMoreTrigger = it as KFunction<*>
                composer.endReplaceGroup()
                WalletScreenComposables.loadMoreTrigger(
                    loadMoreTrigger as () -> Unit,
                    composer,
                    pageNum,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 6 is the income and expense list footer, built from the WalletLogState snapshot in
        // capture1 and the load-more callback in capture2.
        6 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1055683389,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.IncomeExpenseList.<anonymous>.<anonymous>.<anonymous> (IncomeExpenseScreen.kt:117)",
                    )
                }
                val state = capture1 as WalletLogState
                // The load-more footer is only shown once the list has entries
                if (!state.walletLogList.isEmpty()) {
                    // hasMore is true while fewer entries are loaded than total. For example, 20
                    // of 45 gives true, 45 of 45 gives false, and a total below the list size also
                    // gives false.
                    val hasMore = state.walletLogList.size < state.total
                    // capture2 is cast to () -> Unit and passed without caching, so its identity
                    // across recompositions is whatever the building caller supplies.
                    loadMoreItem(
                        state.isLoading,
                        hasMore,
                        capture2 as () -> Unit,
                        composer,
                        0,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 7 applies the footer logic of case 6 to withdraw records, using the
        // WithdrawRecordState in capture1. An empty withdrawRecordList means no footer is emitted.
        7 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1309959165,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.WithdrawRecordList.<anonymous>.<anonymous>.<anonymous> (IncomeExpenseScreen.kt:161)",
                    )
                }
                val state = capture1 as WithdrawRecordState
                if (!state.withdrawRecordList.isEmpty()) {
                    // The comparison is the same as in case 6: 10 records of a total of 30 gives
                    // true, and 30 of 30 gives false.
                    val hasMore = state.withdrawRecordList.size < state.total
                    loadMoreItem(
                        state.isLoading,
                        hasMore,
                        capture2 as () -> Unit,
                        composer,
                        0,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 8 is the invoice order section. It takes capture1 as a String and the orderItems of
        // the InvoiceApplyUiState held in capture2.
        8 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -83009700,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.InvoiceApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InvoiceApplyScreen.kt:127)",
                    )
                }
                // orderItems is read from the state's current value each time this item composes,
                // so a new state value shows its items on the next pass.
                val orderItems = ((capture2 as State<*>).value as InvoiceApplyUiState).orderItems
                InvoiceOrderSection(
                    capture1 as String,
                    orderItems,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 9 emits five read-only cells. The organization full name comes from the
        // MerchantAccountData in capture1, and the contact name, balance and update date come from
        // the MerchantShop in capture2. The fifth cell is a fixed status text.
        9 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2082715987,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.MerchantAccountScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MerchantAccountScreen.kt:243)",
                    )
                }
                // The organization's full name goes into the cell's value position, next to the
                // fixed label.
                cell(
                    null, "公司名称", 0L, null,
                    (capture1 as MerchantAccountData).account.organization.fullName, 0L, null,
                    null, 0L, null, false, null, false, false, null, false, false, null, null, 0L, null,
                    null, 0L, false, null, null, null, null, null, null, composer, 48, 0, 0, 1073741805,
                )
                // capture2 is cast once and reused by the four cells that follow.
                val shop = capture2 as MerchantShop
                cell(
                    null, "经理名称", 0L, null, shop.contactName, 0L, null, null, 0L,
                    null, false, null, false, false, null, false, false, null, null, 0L, null, null, 0L,
                    false, null, null, null, null, null, null, composer, 48, 0, 0, 1073741805,
                )
                // This cell shows a fixed status text and reads neither capture.
                cell(
                    null, "入网状态", 0L, null, "已入网", 0L, null, null, 0L,
                    null, false, null, false, false, null, false, false, null, null, 0L, null, null, 0L,
                    false, null, null, null, null, null, null, composer, 24624, 0, 0, 1073741805,
                )
                // availableBalance is multiplied by 0.01 and passed with the pattern "%.2f" and a
                // currency sign. Under standard %.2f formatting, a stored 12345 becomes 123.45 and
                // a stored 5 becomes 0.05.
                cell(
                    null, "事业家余额", 0L, null,
                    ComposeHelpers.formatText(1, "%.2f", "￥", arrayOf<Any?>(shop.availableBalance * 0.01)),
                    0L, null, null, 0L, null, false, null, false, false, null, false, false, null, null, 0L,
                    null, null, 0L, false, null, null, null, null, null, null, composer, 48, 0, 0,
                    1073741805,
                )
                // updatedAt is shown as given, with no formatting in this branch.
                cell(
                    null, "更新日期", 0L, null, shop.updatedAt, 0L, null, null, 0L, null,
                    false, null, false, false, null, false, false, null, null, 0L, null, null, 0L, false,
                    null, null, null, null, null, null, composer, 48, 0, 0, 1073741805,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 10, the one the secondary constructor selects, is a date range selector. It shows
        // startDate and endDate from PerformanceStatisticsUiState, and its select action is built
        // over the MutableState<Boolean> in capture1.
        10 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        448947858,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.PerformanceStatisticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PerformanceStatisticsScreen.kt:140)",
                    )
                }
                val uiState = capture2 as State<*>
                val startDate = (uiState.value as PerformanceStatisticsUiState).startDate
                val endDate = (uiState.value as PerformanceStatisticsUiState).endDate
                composer.startReplaceGroup(928366419)
                var it = composer.rememberedValue()
                // This remembered action has no key. It is built when the slot is empty and reused
                // on every later recomposition of this item, whatever capture1 holds then.
                if (it === Composer.Companion.Empty) {
                    it =
                        SetStateFlagAction(
                            capture1 as MutableState<Boolean>,
                            7,
                        )
                    composer.updateRememberedValue(it)
                }
                val onSelect = it as () -> Unit
                composer.endReplaceGroup()
                dateRangeSelector(startDate, endDate, onSelect, composer, 384)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Case 11 is the wallet detail load-more indicator. It uses the WalletLogState in capture2
        // and a callback cached against the WalletViewModel in capture1.
        11 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        658260260,
                        changed,
                        -1,
                        "com.bribelix.android.sell.ui.WalletDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WalletDetailScreen.kt:163)",
                    )
                }
                val uiState = capture2 as State<*>
                val isLoading = (uiState.value as WalletLogState).isLoading
                // uiState.value is read for each part of the comparison. For example, 30 loaded of
                // a total of 100 gives true, and 100 of 100 gives false.
                val hasMore = (uiState.value as WalletLogState).walletLogList.size < (uiState.value as WalletLogState).total
                composer.startReplaceGroup(1107952743)
                val viewModel = capture1 as WalletViewModel
                val dirty = composer.changedInstance(viewModel)
                var it = composer.rememberedValue()
                // Rebuilt only when a different WalletViewModel instance arrives, so changes to
                // isLoading or hasMore alone keep the same onLoadMore instance.
                if (dirty or (it === Composer.Companion.Empty)) {
                    it =
                        WalletActionLambda(
                            viewModel,
                            2,
                        )
                    composer.updateRememberedValue(it)
                }
                val onLoadMore = it as () -> Unit
                composer.endReplaceGroup()
                loadMoreIndicator(isLoading, hasMore, onLoadMore, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Any caseIndex other than 0 through 11, including negative values, renders this
            // settings block. It has two cells in the danger color, each with its own remembered
            // toggle over a MutableState<Boolean?>.
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 16 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1173675799,
                        changed,
                        -1,
                        "com.bribelix.android.user.ui.SettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:291)",
                    )
                }
                // Theme colors read from the composition local
                if (isTraceInProgress()) {
                    // A nested trace section wraps the theme color read. It starts with changed 0
                    // and closes right after the read, inside the outer section opened above.
                    traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)",
                    )
                }
                // consume reads LocalAppColors from the nearest provider. The cast requires
                // ThemeColors, and only dangerColor is used from it.
                val colors = composer.consume(LocalAppColors) as ThemeColors
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val titleColor = colors.dangerColor
                composer.startReplaceGroup(-1693963619)
                var it = composer.rememberedValue()
                // Unkeyed like case 10, so ToggleStateAction over capture1 is built the first time
                // this slot is composed and reused afterwards.
                if (it === Composer.Companion.Empty) {
                    it = ToggleStateAction(capture1 as MutableState<Boolean?>, 16)
                    composer.updateRememberedValue(it)
                }
                val composeNodeFactory = it as () -> Unit
                composer.endReplaceGroup()
                // The first cell uses the danger color for its title, puts the cached toggle in
                // its action position and fills a trailing slot with
                // SettingsComposables.deleteLambda.
                cell(
                    null, "用户注销", titleColor, null, null, 0L, null, null, 0L, null, false, null,
                    true, false, null, false, true, null, null, 0L, null, null, 0L, false, composeNodeFactory, null, null,
                    null, SettingsComposables.deleteLambda, null, composer, 48, 1573248, 100687872, 788459513,
                )
                if (isTraceInProgress()) {
                    traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)",
                    )
                }
                // The colors are consumed a second time rather than reusing colors, and this read
                // also has its own nested trace section.
                val colors2 = composer.consume(LocalAppColors) as ThemeColors
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val titleColor2 = colors2.dangerColor
                composer.startReplaceGroup(-1693950274)
                var it2 = composer.rememberedValue()
                if (it2 === Composer.Companion.Empty) {
                    // The second unkeyed toggle is built over capture2 and stored in its own
                    // replace group, so the two actions occupy separate slots.
                    it2 = ToggleStateAction(capture2 as MutableState<Boolean?>, 17)
                    composer.updateRememberedValue(it2)
                }
                val composeNodeFactory2 = it2 as () -> Unit
                composer.endReplaceGroup()
                // This cell follows the pattern of the first one, but with the second cached
                // toggle and SettingsComposables.revokeLambda in the trailing slot.
                cell(
                    null, "退出登录", titleColor2, null, null, 0L, null, null, 0L, null, false,
                    null, true, false, null, false, true, null, null, 0L, null, null, 0L, false, composeNodeFactory2, null,
                    null, null, SettingsComposables.revokeLambda, null, composer, 48, 1573248, 100687872, 788459513,
                )
                // Closes the outer trace section opened at the start of this branch. Each nested
                // color-read section was closed right after its own read.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
