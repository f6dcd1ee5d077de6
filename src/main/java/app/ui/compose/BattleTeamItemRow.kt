/*
 * Draws one of several Compose screen fragments, chosen by the integer `kind` stored when the
 * object is built. The fragments are a tab bar, a customer filter bar, a promotion banner, a
 * company registration form, a wallet balance card, a column of performance and report navigation
 * rows, a wallet info card, and a new-password/confirm-password pair. Four constructors fill the
 * same untyped slots `source`, `owner`, `extra` and `holder` in different argument orders, and
 * `invoke` casts each slot back to the type its branch expects, so what a slot holds depends
 * entirely on `kind`. On each call a branch either skips to the end of its group or rebuilds its
 * callbacks through the composer's remembered slots and passes them, with the current state
 * values, to shared components such as `textField`, `cellItem` and `tabBar`. Cached callbacks are
 * rebuilt only when the view model, navigator, state or callback they capture is reported as
 * changed, and some are built once and never rebuilt.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import app.company.state.BigCustomerOrderUiState
import app.company.state.CustomerFilterUiState
import app.navigation.AppNavigator
import app.sell.state.CompanyRegistrationFormState
import app.sell.state.HomeCleaningWalletUiState
import app.sell.state.WalletAccountState
import app.sell.ui.CompanyFieldLambda
import app.sell.ui.CompanyPersonFieldLambda
import app.sell.ui.NavigationAction
import app.sell.ui.NetworkStatsIcon
import app.sell.ui.StaffGoodsReportIcon
import app.sell.ui.StaffPerformanceIcon
import app.sell.ui.StaffPerformanceSummaryIcon
import app.sell.ui.StateUpdateLambda
import app.sell.ui.StateValueSetter
import app.sell.ui.TeamPerformanceIcon
import app.sell.ui.WalletDetailScreenKt
import app.sell.ui.WalletScreenComposables
import app.ui.theme.ThemeColors
import app.user.ui.PasswordVisibilityToggle
import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import ui.components.cell.cellItem
import ui.tabs.tabBar
import textfield.FieldOptions
import ui.textfield.textField

/**
 * Content lambdas of several screens; [kind] selects which one is run.
 */
class BattleTeamItemRow : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch of `invoke`: values 0 through 6 each have their own branch, and every
     * other value, negatives included, runs the password-field branch. Only the fourth constructor
     * sets this itself, always to 5.
     */
    val kind: Int
    /**
     * These four slots are untyped, and each branch casts them with `as`. A slot holding the wrong
     * type for the chosen `kind` throws ClassCastException at the moment that branch is composed,
     * not when the object is constructed.
     */
    val source: Any?
    val owner: Any?
    val extra: Any?
    val holder: Any?

    constructor(source: State<*>?, owner: Any?, extra: Any?, holder: State<*>?, kind: Int) {
        // The class has no primary constructor, so Kotlin requires every secondary constructor to
        // assign all five `val`s. Here `source` and `holder` are declared as State, which fits
        // branch 6, where both are read through `.value`.
        this.kind = kind
        this.source = source
        this.owner = owner
        this.extra = extra
        this.holder = holder
    }

    /**
     * Implements the three-argument function type, so the composer and change flags arrive
     * untyped. Every branch casts `composer` to Composer and `flags` to Number before use, and
     * always returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        // Each branch below reads the slots under its own meaning. The same field can be a State
        // in one branch, a view model in another and a plain string in a third.
        when (kind) {
            0 -> {
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                // Nothing changed and skipping is allowed: keep the previous content
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    // Worked flags test: flags 16 gives 16 and 0x11 = 16, so the branch skips when
                    // `composer.skipping` is true. Flags 17 gives 17 and flags 0 gives 0, so both
                    // redraw. Skipping leaves the previously emitted content and all remembered
                    // values as they were.
                    composer.skipToGroupEnd()
                } else {
                    // The selected tab index reaches `tabBar` as its decimal text, so index 2 is
                    // passed as "2". Reading `.value` during composition makes a later change of
                    // this State recompose the lambda.
                    val selected = (source as State<BigCustomerOrderUiState>).value.selectedTabIndex.toString()
                    // A replace group keyed by a constant wraps one remembered slot. Slots are
                    // matched by position inside the group, so the
                    // `rememberedValue`/`updateRememberedValue` pair has to run in the same order
                    // on every pass, and the group must be closed before the next one opens.
                    composer.startReplaceGroup(-31310989)
                    val viewModel = owner as BigCustomerOrderViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var callback = composer.rememberedValue()
                    // `Composer.Empty` means nothing is stored yet, so the callback is built on
                    // first composition. After that it is rebuilt only when `changedInstance` sees
                    // a different view-model object by identity, which keeps the tab callback from
                    // pointing at an old view model.
                    if (viewModelChanged || callback === Composer.Empty) {
                        callback = BigCustomerCallbackFactory(viewModel, 0)
                        composer.updateRememberedValue(callback)
                    }
                    composer.endReplaceGroup()
                    // `holder` carries the theme colors in this branch, and both the selected
                    // colour and the active colour below come from the same primary colour.
                    val colors = holder as ThemeColors
                    val selectColor: Color = colors.primary
                    val activeColor: Color = colors.primary
                    // `extra` supplies the list of tabs, and the remembered
                    // `BigCustomerCallbackFactory` receives tab selections.
                    tabBar(
                        null,
                        selected,
                        callback as (Any?) -> Unit,
                        null,
                        extra as List<*>,
                        null,
                        0f,
                        null,
                        0f,
                        0f,
                        false,
                        false,
                        0f,
                        0f,
                        0f,
                        null,
                        selectColor,
                        activeColor,
                        0f,
                        0L,
                        0f,
                        null,
                        false,
                        null,
                        null,
                        0f,
                        null,
                        null,
                        0f,
                        null,
                        composer,
                        0,
                        0,
                        0,
                        1073545193
                    )
                }
                return Unit
            }
            // Customer filter bar: `source` is the filter UI state, `owner` is the
            // CustomerFilterViewModel, and `extra` and `holder` are Boolean MutableStates that the
            // two date-click actions receive.
            1 -> {
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each of the six reads below goes through `state.value`, so a change to any
                    // filter field in the state recomposes this branch and passes fresh values
                    // down.
                    val state = source as State<CustomerFilterUiState>
                    val startDate = state.value.startDate
                    val endDate = state.value.endDate
                    val productOptions = state.value.productOptions
                    val selectedProduct = state.value.selectedProduct
                    val buyCountOptions = state.value.buyCountOptions
                    val selectedBuyCount = state.value.selectedBuyCount
                    composer.startReplaceGroup(-1345412289)
                    var onStartSelectClick = composer.rememberedValue()
                    val isVisible = holder as MutableState<Boolean>
                    val isProductMenu = extra as MutableState<Boolean>
                    // There is no change check here, so the `SelectionSubmitAction` built with 0
                    // is created once for the life of this composition. It keeps the two
                    // MutableState objects seen on first composition, and a different pair passed
                    // later does not reach it.
                    if (onStartSelectClick === Composer.Empty) {
                        onStartSelectClick = SelectionSubmitAction(isProductMenu, isVisible, 0)
                        composer.updateRememberedValue(onStartSelectClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1345405696)
                    var onEndSelectClick = composer.rememberedValue()
                    if (onEndSelectClick === Composer.Empty) {
                        // Same rule as the start-date action, built with 1. It is created once and
                        // keeps the MutableStates captured on first composition.
                        onEndSelectClick = SelectionSubmitAction(isProductMenu, isVisible, 1)
                        composer.updateRememberedValue(onEndSelectClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1345399172)
                    // Each of the three view-model callbacks has its own group and its own
                    // `changedInstance` check, because every check reads and writes a slot in the
                    // group it sits in. Replacing the view model rebuilds all three bound
                    // references.
                    val viewModel = owner as CustomerFilterViewModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onProductSelect = composer.rememberedValue()
                    if (viewModelChanged || onProductSelect === Composer.Empty) {
                        // A bound reference to `selectProduct` on this exact view-model instance.
                        // It is stored as a one-argument callback and rebuilt when the instance
                        // changes.
                        onProductSelect = viewModel::selectProduct
                        composer.updateRememberedValue(onProductSelect)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1345396707)
                    val viewModel2 = owner as CustomerFilterViewModel
                    val viewModel2Changed = composer.changedInstance(viewModel2)
                    var onBuyCountSelect = composer.rememberedValue()
                    if (viewModel2Changed || onBuyCountSelect === Composer.Empty) {
                        // Bound to `selectBuyCount` on the current view model, with the same
                        // rebuild rule as the product callback.
                        onBuyCountSelect = viewModel2::selectBuyCount
                        composer.updateRememberedValue(onBuyCountSelect)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1345394310)
                    val viewModel3 = owner as CustomerFilterViewModel
                    val viewModel3Changed = composer.changedInstance(viewModel3)
                    var onSearchClick = composer.rememberedValue()
                    if (viewModel3Changed || onSearchClick === Composer.Empty) {
                        // The search action is bound to `startFilter` and rebuilt only when a new
                        // view-model instance arrives.
                        onSearchClick = viewModel3::startFilter
                        composer.updateRememberedValue(onSearchClick)
                    }
                    composer.endReplaceGroup()
                    // Receives the six state values first and then the five callbacks, in the
                    // order the selector declares them: start click, end click, product selection,
                    // buy-count selection, search.
                    CustomerFilterComponents.buyCountDropdownSelector(
                        startDate,
                        endDate,
                        productOptions,
                        selectedProduct,
                        buyCountOptions,
                        selectedBuyCount,
                        onStartSelectClick as () -> Unit,
                        onEndSelectClick as () -> Unit,
                        onProductSelect as (Any?) -> Unit,
                        onBuyCountSelect as (Any?) -> Unit,
                        onSearchClick as () -> Unit,
                        composer,
                        14155776,
                        0
                    )
                }
                return Unit
            }
            // Promotion banner: nothing is remembered here, and the four slots are only cast and
            // forwarded on every pass that is not skipped.
            2 -> {
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val type = source as (Any?) -> Unit
                    // Despite its name, this variable holds the `PostPromotionCondition` from
                    // `owner`. The `PromotionViewModel` comes from `holder`, and the callback
                    // taken from `source` is passed last.
                    val viewModel = owner as PostPromotionCondition
                    val data = extra as Map<String, String>
                    val viewModel2 = holder as PromotionViewModel
                    PromotionScreenKt.promotionModeBanner(
                        viewModel,
                        data,
                        viewModel2,
                        type,
                        composer,
                        0
                    )
                }
                return Unit
            }
            // Company registration form: three text fields (company name, short name, social
            // credit code) and then two cell rows, one for the business licence type and one for
            // the licence upload. Each field's value is read from `state.value` just before that
            // field is emitted.
            3 -> {
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = source as State<CompanyRegistrationFormState>
                    val companyName = state.value.companyName
                    composer.startReplaceGroup(-1555069944)
                    // `owner` is cast once here and reused for all three field callbacks.
                    // `CompanyFieldLambda` is built with 0, 1 and 2 for the name, short-name and
                    // credit-code fields in that order, and each is rebuilt when the view-model
                    // instance changes.
                    val factory = owner as CompanyLegalPersonViewModel
                    val nameChanged = composer.changedInstance(factory)
                    var nameCallback = composer.rememberedValue()
                    if (nameChanged || nameCallback === Composer.Empty) {
                        nameCallback = CompanyFieldLambda(factory, 0)
                        composer.updateRememberedValue(nameCallback)
                    }
                    composer.endReplaceGroup()
                    // The field shows the current company name and sends each edit to
                    // `nameCallback`, which writes through the view model captured when the
                    // callback was last built.
                    textField(
                        null,
                        companyName,
                        nameCallback as (Any?) -> Unit,
                        "公司名称",
                        false,
                        "请输入公司名称",
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        false,
                        false,
                        0.0f,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        199680,
                        0,
                        0,
                        0,
                        0,
                        0,
                        2147483601,
                        134217727
                    )
                    // The short name is read after the first field has been emitted, and its
                    // callback lives in its own replace group, so the two fields never share a
                    // remembered slot.
                    val shortName = state.value.companyShortName
                    composer.startReplaceGroup(-1555059506)
                    val shortNameChanged = composer.changedInstance(factory)
                    var shortNameCallback = composer.rememberedValue()
                    if (shortNameChanged || shortNameCallback === Composer.Empty) {
                        // Index 1 pairs this callback with the short-name field, following the
                        // same rebuild rule as the name callback.
                        shortNameCallback = CompanyFieldLambda(factory, 1)
                        composer.updateRememberedValue(shortNameCallback)
                    }
                    composer.endReplaceGroup()
                    textField(
                        null,
                        shortName,
                        shortNameCallback as (Any?) -> Unit,
                        "公司简称",
                        false,
                        "请输入公司简称",
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        false,
                        false,
                        0.0f,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        199680,
                        0,
                        0,
                        0,
                        0,
                        0,
                        2147483601,
                        134217727
                    )
                    // The social credit code comes from the same state object, and its callback
                    // uses index 2 under the same rebuild rule.
                    val code = state.value.socialCreditCode
                    composer.startReplaceGroup(-1555048690)
                    val codeChanged = composer.changedInstance(factory)
                    var codeCallback = composer.rememberedValue()
                    if (codeChanged || codeCallback === Composer.Empty) {
                        codeCallback = CompanyFieldLambda(factory, 2)
                        composer.updateRememberedValue(codeCallback)
                    }
                    composer.endReplaceGroup()
                    textField(
                        null,
                        code,
                        codeCallback as (Any?) -> Unit,
                        "社会信用代码",
                        false,
                        "请输入社会信用代码",
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        false,
                        false,
                        0.0f,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        199680,
                        0,
                        0,
                        0,
                        0,
                        0,
                        2147483601,
                        134217727
                    )
                    // The content slot of this row is a `ScreenContentLambda` built with 9, the
                    // view model and the form state. `rememberComposableLambda` keeps one lambda
                    // object at this position across recompositions and refreshes its block, so
                    // the row does not receive a new lambda each time.
                    cellItem(
                        null,
                        "营业执照类型",
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        false,
                        null,
                        null,
                        rememberComposableLambda(
                            -739061408,
                            true,
                            ScreenContentLambda(9, factory, state),
                            composer,
                            54
                        ),
                        null,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        1572864,
                        1006632957
                    )
                    // For this kind, `extra` must be a no-argument function and `holder` a
                    // MutableState. Both go, with the form state, into the
                    // `CompanyPersonFieldLambda` built with 0 that fills the upload row.
                    cellItem(
                        null,
                        "营业执照",
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        "请上传营业执照",
                        0L,
                        null,
                        false,
                        null,
                        false,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        false,
                        null,
                        null,
                        rememberComposableLambda(
                            -1161927721,
                            true,
                            CompanyPersonFieldLambda(extra as () -> Unit, state, holder as MutableState<*>, 0),
                            composer,
                            54
                        ),
                        null,
                        null,
                        null,
                        composer,
                        12582960,
                        0,
                        1572864,
                        1006632829
                    )
                }
                return Unit
            }
            // Wallet balance card: `source` is the wallet UI state, `owner` the navigator, `extra`
            // the HomeCleaningWalletViewModel and `holder` a Boolean MutableState.
            4 -> {
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = source as State<HomeCleaningWalletUiState>
                    val fenxiaoDetail = state.value.fenxiaoDetail
                    val isLoading = state.value.isLoadingWalletData
                    composer.startReplaceGroup(-1714412205)
                    var withdrawClick = composer.rememberedValue()
                    // The withdraw action is created once, with no change check, and keeps the
                    // Boolean MutableState from first composition. `StateUpdateLambda` is built
                    // with 9.
                    if (withdrawClick === Composer.Empty) {
                        withdrawClick = StateUpdateLambda(holder as MutableState<Boolean>, 9)
                        composer.updateRememberedValue(withdrawClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1714409608)
                    // The three change checks are joined with `or` rather than `||` because each
                    // `changed`/`changedInstance` call reads and stores its own slot. All three
                    // must run on every pass; if the first returned true and short-circuited the
                    // rest, the later slots would be skipped and the group's slot order would
                    // shift.
                    val stateChanged = composer.changed(state)
                    val navController = owner as AppNavigator
                    val navChanged = stateChanged or composer.changedInstance(navController)
                    val viewModel = extra as HomeCleaningWalletViewModel
                    val anyChanged = navChanged or composer.changedInstance(viewModel)
                    var upgradeClick = composer.rememberedValue()
                    if (anyChanged || upgradeClick === Composer.Empty) {
                        // Rebuilt when the State object (compared by equality, not its current
                        // value), the navigator instance or the view-model instance differs from
                        // the last pass. `NavigateWithArgsAction` is built with 19.
                        upgradeClick = NavigateWithArgsAction(navController, viewModel, state, 19)
                        composer.updateRememberedValue(upgradeClick)
                    }
                    composer.endReplaceGroup()
                    // The card gets the wallet detail and loading flag read from the state on this
                    // pass, plus the two remembered click actions.
                    WalletScreenComposables.walletBalanceCard(
                        fenxiaoDetail,
                        isLoading,
                        withdrawClick as () -> Unit,
                        upgradeClick as () -> Unit,
                        composer,
                        384
                    )
                }
                return Unit
            }
            // Navigation list: five `cellItem` rows, each with its own replace group holding a
            // click action and an icon lambda kept by `rememberComposableLambda`. `owner` is the
            // navigator, `holder` the theme colors, and `extra` and `source` are strings used only
            // by the second row.
            5 -> {
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-834303663)
                    val navController = owner as AppNavigator
                    val kpiChanged = composer.changedInstance(navController)
                    var kpiClick = composer.rememberedValue()
                    if (kpiChanged || kpiClick === Composer.Empty) {
                        // `NavigationAction` built with 5 for this row, then 6, 7 and 8 for the
                        // report, staff-goods and network-statistics rows. Each is rebuilt only
                        // when the navigator instance changes.
                        kpiClick = NavigationAction(navController, 5)
                        composer.updateRememberedValue(kpiClick)
                    }
                    composer.endReplaceGroup()
                    val colors = holder as ThemeColors
                    // The icon lambda captures the theme colors. `rememberComposableLambda` keeps
                    // the same lambda object at this position and swaps in the new block on later
                    // passes.
                    val kpiIcon = rememberComposableLambda(426214741, true, TeamPerformanceIcon(colors), composer, 54)
                    cellItem(
                        null,
                        "分队业绩",
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        true,
                        null,
                        false,
                        true,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        false,
                        kpiClick as () -> Unit,
                        null,
                        null,
                        null,
                        kpiIcon,
                        null,
                        composer,
                        48,
                        1575936,
                        100663296,
                        788455421
                    )
                    // Its own group, so this row's action occupies a separate remembered slot from
                    // the first row's.
                    composer.startReplaceGroup(-834271870)
                    val staffChanged = composer.changedInstance(navController)
                    var staffClick = composer.rememberedValue()
                    if (staffChanged || staffClick === Composer.Empty) {
                        // The name and header URL are cast and captured only inside this rebuild
                        // block. The action therefore holds the values seen on first composition
                        // or at the last navigator change, and a change to those strings alone
                        // leaves the stored action as it was.
                        val staffName = extra as String
                        val staffHeaderUrl = source as String
                        staffClick = NavigateWithArgsAction(navController, staffName, staffHeaderUrl, 23)
                        composer.updateRememberedValue(staffClick)
                    }
                    composer.endReplaceGroup()
                    // `staffColors`, `reportColors`, `optionsColors` and `statsColors` all refer
                    // to the single ThemeColors object from `holder`, so every icon uses the same
                    // colors.
                    val staffColors = colors
                    val staffIcon = rememberComposableLambda(-782230068, true, StaffPerformanceIcon(staffColors), composer, 54)
                    cellItem(
                        null,
                        "业务员业绩",
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        true,
                        null,
                        false,
                        true,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        false,
                        staffClick as () -> Unit,
                        null,
                        null,
                        null,
                        staffIcon,
                        null,
                        composer,
                        48,
                        1575936,
                        100663296,
                        788455421
                    )
                    // Third row: the summary report action, built with 6 and tied only to the
                    // navigator instance.
                    composer.startReplaceGroup(-834229584)
                    val reportChanged = composer.changedInstance(navController)
                    var reportClick = composer.rememberedValue()
                    if (reportChanged || reportClick === Composer.Empty) {
                        reportClick = NavigationAction(navController, 6)
                        composer.updateRememberedValue(reportClick)
                    }
                    composer.endReplaceGroup()
                    val reportColors = staffColors
                    val reportIcon = rememberComposableLambda(1307094861, true, StaffPerformanceSummaryIcon(reportColors), composer, 54)
                    cellItem(
                        null,
                        "业务员业绩汇总",
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        true,
                        null,
                        false,
                        true,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        false,
                        reportClick as () -> Unit,
                        null,
                        null,
                        null,
                        reportIcon,
                        null,
                        composer,
                        48,
                        1575936,
                        100663296,
                        788455421
                    )
                    // Fourth row: the staff-goods report, built with 7 and rebuilt on a navigator
                    // change.
                    composer.startReplaceGroup(-834197901)
                    val optionsChanged = composer.changedInstance(navController)
                    var optionsClick = composer.rememberedValue()
                    if (optionsChanged || optionsClick === Composer.Empty) {
                        optionsClick = NavigationAction(navController, 7)
                        composer.updateRememberedValue(optionsClick)
                    }
                    composer.endReplaceGroup()
                    val optionsColors = reportColors
                    val optionsIcon = rememberComposableLambda(-898547506, true, StaffGoodsReportIcon(optionsColors), composer, 54)
                    cellItem(
                        null,
                        "人货报表",
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        true,
                        null,
                        false,
                        true,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        false,
                        optionsClick as () -> Unit,
                        null,
                        null,
                        null,
                        optionsIcon,
                        null,
                        composer,
                        48,
                        1575936,
                        100663296,
                        788455421
                    )
                    // Last row: the network statistics action, built with 8 under the same
                    // navigator-only rebuild rule.
                    composer.startReplaceGroup(-834166390)
                    val statsChanged = composer.changedInstance(navController)
                    var statsClick = composer.rememberedValue()
                    if (statsChanged || statsClick === Composer.Empty) {
                        statsClick = NavigationAction(navController, 8)
                        composer.updateRememberedValue(statsClick)
                    }
                    composer.endReplaceGroup()
                    val statsColors = optionsColors
                    val statsIcon = rememberComposableLambda(1190777423, true, NetworkStatsIcon(statsColors), composer, 54)
                    // This row passes slightly different composer flag values from the four rows
                    // above, while the label, click and icon arguments follow the same layout.
                    cellItem(
                        null,
                        "家清网统计",
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        false,
                        null,
                        false,
                        true,
                        null,
                        false,
                        true,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        false,
                        statsClick as () -> Unit,
                        null,
                        null,
                        null,
                        statsIcon,
                        null,
                        composer,
                        48,
                        1575942,
                        100663296,
                        788454397
                    )
                }
                return Unit
            }
            // Wallet info card: `source` is the account State, `holder` a State whose value is the
            // selected index, and `owner` and `extra` are one-argument callbacks.
            6 -> {
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = source as State<WalletAccountState>
                    val accountState = state.value
                    // The index arrives as any Number and is narrowed with `toInt()`, so a stored
                    // 2L becomes 2. A non-numeric value throws on the cast.
                    val selectedIndex = ((holder as State<*>).value as Number).toInt()
                    composer.startReplaceGroup(1107892634)
                    // The same `or` rule applies: the state check and the callback check both
                    // record their slots on every pass. `ListCallbackLambda` built with 1 wraps
                    // the balance callback and is rebuilt when either the State object or the
                    // callback differs by equality.
                    val balanceStateChanged = composer.changed(state)
                    val onBalance = owner as (Any?) -> Unit
                    val balanceChanged = balanceStateChanged or composer.changed(onBalance)
                    var balanceCallback = composer.rememberedValue()
                    if (balanceChanged || balanceCallback === Composer.Empty) {
                        balanceCallback = ListCallbackLambda(state, onBalance, 1)
                        composer.updateRememberedValue(balanceCallback)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1107900861)
                    val explainerStateChanged = composer.changed(state)
                    val onExplainer = extra as (Any?) -> Unit
                    val explainerChanged = explainerStateChanged or composer.changed(onExplainer)
                    var explainerCallback = composer.rememberedValue()
                    if (explainerChanged || explainerCallback === Composer.Empty) {
                        // This is built with 2 around the explainer callback, with its own pair of
                        // change checks in a separate group.
                        explainerCallback = ListCallbackLambda(state, onExplainer, 2)
                        composer.updateRememberedValue(explainerCallback)
                    }
                    composer.endReplaceGroup()
                    // `accountState` is the single snapshot of the account State read earlier on
                    // this pass, so both callbacks and the card start from the same value.
                    WalletDetailScreenKt.walletInfoCard(
                        accountState,
                        selectedIndex,
                        balanceCallback as () -> Unit,
                        explainerCallback as () -> Unit,
                        composer,
                        0
                    )
                }
                return Unit
            }
            else -> {
                // Password pair: `owner` is the new-password text, `extra` its visibility flag,
                // `holder` the confirmation text and `source` the confirmation visibility flag,
                // all as MutableStates.
                val composer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val newPasswordState = owner as MutableState<String>
                    val newPassword = newPasswordState.value
                    composer.startReplaceGroup(-1400083881)
                    var newPasswordCallback = composer.rememberedValue()
                    // Created once with no change check, so this `StateValueSetter` built with 11
                    // always writes into the MutableState seen on first composition.
                    if (newPasswordCallback === Composer.Empty) {
                        newPasswordCallback = StateValueSetter(newPasswordState, 11)
                        composer.updateRememberedValue(newPasswordCallback)
                    }
                    composer.endReplaceGroup()
                    val newPasswordVisible = extra as MutableState<Boolean>
                    // When the visibility flag is true the field uses `FieldOptions.TEXT`,
                    // otherwise `FieldOptions.PASSWORD`. The `PasswordVisibilityToggle` built with
                    // 1 receives the same flag, so toggling it recomposes this field.
                    textField(
                        null,
                        newPassword,
                        newPasswordCallback as (Any?) -> Unit,
                        "新密码",
                        false,
                        "请输入新密码",
                        null,
                        if (newPasswordVisible.value) FieldOptions.TEXT else FieldOptions.PASSWORD,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        true,
                        false,
                        0.0f,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            -1181996390,
                            true,
                            PasswordVisibilityToggle(newPasswordVisible, 1),
                            composer,
                            54
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        200064,
                        0,
                        3072,
                        0,
                        6,
                        0,
                        2139094865,
                        134217215
                    )
                    val confirmPasswordState = holder as MutableState<String>
                    val confirmPassword = confirmPasswordState.value
                    val confirmVisibleState = source as MutableState<Boolean>
                    // The confirmation field follows its own visibility flag from `source`,
                    // independent of the new-password field's flag.
                    val confirmFieldType = if (confirmVisibleState.value) FieldOptions.TEXT else FieldOptions.PASSWORD
                    // Worked values: new "abc" with confirm "" gives "" because an empty
                    // confirmation shows no error. Confirm "ab" gives the mismatch message.
                    // Confirm "abc" gives "" again. Both values are read fresh from their States
                    // on this pass.
                    val errorText = if (newPasswordState.value != confirmPasswordState.value && confirmPasswordState.value.length > 0) "两次输入的密码不一致" else ""
                    composer.startReplaceGroup(-1400055429)
                    var confirmCallback = composer.rememberedValue()
                    if (confirmCallback === Composer.Empty) {
                        // Built once, with index 12, and bound to the confirmation MutableState
                        // from first composition.
                        confirmCallback = StateValueSetter(confirmPasswordState, 12)
                        composer.updateRememberedValue(confirmCallback)
                    }
                    composer.endReplaceGroup()
                    // The mismatch text computed above is passed to this field only, so the
                    // new-password field never shows it.
                    textField(
                        null,
                        confirmPassword,
                        confirmCallback as (Any?) -> Unit,
                        "确认密码",
                        false,
                        "请再次输入新密码",
                        null,
                        confirmFieldType,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        errorText,
                        null,
                        null,
                        0,
                        false,
                        false,
                        false,
                        0.0f,
                        null,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        rememberComposableLambda(
                            486456977,
                            true,
                            PasswordVisibilityToggle(confirmVisibleState, 2),
                            composer,
                            54
                        ),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        composer,
                        200064,
                        0,
                        3072,
                        0,
                        6,
                        0,
                        2138832721,
                        134217215
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Here `owner` is declared as a ViewModel and `holder` as a MutableState, fitting branches
     * that read `owner` as a view model and `holder` as a MutableState. The caller still has to
     * pass the `kind` that matches these contents.
     */
    constructor(owner: ViewModel?, source: State<*>?, extra: Any?, holder: MutableState<*>?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.source = source
        this.extra = extra
        this.holder = holder
    }

    /**
     * Fully untyped, so any slot layout can be supplied. Nothing checks that the contents agree
     * with `kind` until `invoke` casts them.
     */
    constructor(owner: Any?, extra: Any?, holder: Any?, source: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
        this.holder = holder
        this.source = source
    }

    /**
     * Fixes `kind` to 5 and fills the slots exactly as the navigation-list branch reads them: the
     * navigator in `owner`, the colors in `holder`, the staff name in `extra` and the header URL
     * in `source`.
     */
    constructor(owner: AppNavigator?, holder: ThemeColors?, extra: String?, source: String?) {
        this.kind = 5
        this.owner = owner
        this.holder = holder
        this.extra = extra
        this.source = source
    }
}
