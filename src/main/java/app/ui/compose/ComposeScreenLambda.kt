/*
 * A single function object renders one of fourteen Compose fragments (scaffolds, bottom bars, a
 * top bar, pickers, a dialog and a button), chosen by an integer branch fixed at construction.
 * Each constructor stores three untyped values, and the chosen fragment casts them back to the
 * route controller, state holders, view models, lists or callbacks it expects, so the branch and
 * the slot order must agree. Calling the object forwards the composer to body, which runs Content
 * and dispatches on branch. The Render extensions at the end run nested fragment objects with the
 * current composer.
 */
package app.ui.compose

import android.content.Context
import android.support.v4.media.session.h_2
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import button.AppButton
import button.ButtonSize
import button.ButtonType
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel
import com.bribelix.android.sell.data.model.BankItem
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.user.viewmodel.MessageListViewModel
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
import dialog.AppDialog
import flow.observeState
import app.ui.screens.ForumListContent
import messages.LetterManagementActions
import messages.MessageListTopBar
import app.ui.text.navBar
import app.navigation.BottomNavigationBar
import picker.NavStateAction
import picker.OptionPicker
import animation.PickerOption
import privacy.PrivacyPolicyDialogContent
import routing.RouteController
import app.ui.screens2.BusinessSchoolComposables
import app.ui.screens2.BusinessSchoolContent
import app.sell.ui.FeeAccountRechargeBody
import sell.SelectionCallback
import app.sell.ui.SetBooleanStateAction
import state.OrderDetailUiState
import app.company.state.PricingTemplateUiState
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import user.MessageListBody
import app.login.ui.ToggleStateAction
import app.sell.state.FeeAccountRechargeUiState

/** Composable content of several screens; [branch] selects which one [invoke] renders. */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda : (Composer, Int) -> Unit {
    /**
     * Selects the fragment in Content: values 0 to 12 map to named cases, and any other value,
     * including a negative one, falls through to the ethnicity picker.
     */
    val branch: Int
    /**
     * The three slots have no fixed meaning; each branch casts them differently, so a value of the
     * wrong type throws ClassCastException when the fragment composes, not when the object is
     * built.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?

    private val body: @Composable () -> Unit = { Content() }

    /**
     * Fixes branch 4, the forum list; parameter order differs from storage, so the list state goes
     * to thirdArg, the posts state to secondArg and the controller to firstArg.
     */
    constructor(thirdArg: LazyListState, secondArg: State<*>, firstArg: RouteController) {
        branch = 4
        this.thirdArg = thirdArg
        this.secondArg = secondArg
        this.firstArg = firstArg
    }

    /**
     * Fixes branch 2, the pricing template scaffold, with the view model in thirdArg as
     * PricingTemplateScaffold casts it.
     */
    constructor(secondArg: State<*>, thirdArg: PricingTemplateViewModel, firstArg: RouteController) {
        branch = 2
        this.thirdArg = thirdArg
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Fixes branch 3; the view model lands in firstArg and the selection state in thirdArg,
     * matching the casts in TripRefundStockBottomBar.
     */
    constructor(secondArg: State<*>, firstArg: TripRefundStockViewModel, thirdArg: MutableState<*>) {
        branch = 3
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.thirdArg = thirdArg
    }

    /**
     * General form for branches without a typed constructor; the caller must pass values in the
     * slot order that branch's fragment casts.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, branch: Int) {
        this.branch = branch
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    /** Like the four-argument constructor, but the second and third values are stored the other way round. */
    constructor(firstArg: Any?, thirdArg: Any?, secondArg: Any?, branch: Int, @Suppress("UNUSED_PARAMETER") swapped: Boolean) {
        this.branch = branch
        this.firstArg = firstArg
        this.thirdArg = thirdArg
        this.secondArg = secondArg
    }

    /**
     * Fixes branch 8, whose fragment shows the bottom bar only when the string in thirdArg is a
     * member of the set in secondArg.
     */
    constructor(secondArg: Set<*>, thirdArg: String, firstArg: RouteController) {
        branch = 8
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.firstArg = firstArg
    }

    /**
     * Each call re-runs Content with the given composer and change flags; nothing is kept between
     * calls except what remember holds in the composition.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda without parameters is compiled to a (Composer, Int) function.
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Example: an instance built with the Set, String, RouteController constructor has branch
        // 8 and renders AppBottomBar.
        when (branch) {
            0 -> OrderDetailBottomBar()
            1 -> PendingStockConfirmationScaffold()
            2 -> PricingTemplateScaffold()
            3 -> TripRefundStockBottomBar()
            4 -> ForumList()
            5 -> PrivacyPolicyDialog()
            6 -> LetterManagementTopBar()
            7 -> BusinessSchoolScaffold()
            8 -> AppBottomBar()
            9 -> BankPicker()
            10 -> FeeAccountRechargeScaffold()
            11 -> SelectAllButton()
            12 -> MessageListScaffold()
            else -> EthnicityPicker()
        }
    }

    @Composable
    private fun OrderDetailBottomBar() {
        // Renders nothing unless an order exists and its orderState equals 1.
        val uiState = secondArg as State<OrderDetailUiState>
        val order = uiState.value.order
        if (order != null && order.orderState == 1) {
            // Reads the order again from the state after it was checked non-null just above.
            val currentOrder = uiState.value.order!!
            val isCancelling = uiState.value.isCancelling
            // Without keys this action is built once for this place in the composition, so a
            // different thirdArg on a later recomposition is not picked up.
            val stateAction = remember { StateActionLambda(thirdArg as MutableState<*>, 28) }
            val navController = firstArg as RouteController
            // Keyed on the controller and the state, so the action is rebuilt when either instance
            // changes.
            val navAction = remember(navController, uiState) { NavStateAction(15, navController, uiState) }
            OrderBottomActions(currentOrder, isCancelling, stateAction, navAction)
        }
    }

    @Composable
    private fun PendingStockConfirmationScaffold() {
        val colors = LocalAppColors.current
        val navController = firstArg as RouteController
        val uiState = secondArg as State<*>
        val viewModel = thirdArg as PendingStockConfirmationViewModel
        // The top bar and content are nested fragment objects run through the Render extensions;
        // the content receives the scaffold's padding.
        Scaffold(
            topBar = { NavBarLambda(navController, 5).Render() },
            containerColor = colors.background,
            content = { padding -> PendingStockConfirmationContent(colors, uiState, viewModel).Render(padding) },
        )
    }

    @Composable
    private fun PricingTemplateScaffold() {
        val navController = firstArg as RouteController
        val colors = LocalAppColors.current
        val uiState = secondArg as State<PricingTemplateUiState>
        val viewModel = thirdArg as PricingTemplateViewModel
        Scaffold(
            topBar = { NavBarLambda(navController, 8).Render() },
            containerColor = colors.background,
            content = { padding -> PricingTemplateContent(uiState, viewModel, navController).Render(padding) },
        )
        // The three template actions share the view model and differ only by their integer code;
        // keying on viewModel rebuilds them if that instance changes.
        val onDismissCreate = remember(viewModel) { PricingTemplateAction(viewModel, 0) }
        // Visibility follows isCreateDialogVisible, and both standard buttons are hidden, so the
        // dialog body is the only content shown.
        AppDialog(
            visible = uiState.value.isCreateDialogVisible,
            onDismiss = onDismissCreate,
            title = "新增模板",
            showConfirmButton = false,
            showCancelButton = false,
            content = { CreateTemplateDialogContent(uiState, viewModel).Render() },
        )
        val deleteVisible = uiState.value.deleteConfirmDialogVisible
        // With no template to delete the name falls back to an empty string, so the message still
        // builds.
        val templateName = uiState.value.templateToDelete?.name ?: ""
        val message = "删除后，业务员将无法使用该模板下的商品订单，谨慎删除\n模板名称：" + templateName
        val errorColor = LocalAppColors.current.error
        val isDeleting = uiState.value.isDeleting
        val onDismissDelete = remember(viewModel) { PricingTemplateAction(viewModel, 1) }
        val onConfirmDelete = remember(viewModel) { PricingTemplateAction(viewModel, 2) }
        // The delete confirmation colors its confirm button with the theme's error color and shows
        // loading while isDeleting is true.
        AppDialog(
            visible = deleteVisible,
            onDismiss = onDismissDelete,
            title = "删除确认",
            message = message,
            confirmText = "确定",
            showCancelButton = true,
            confirmColor = errorColor,
            onConfirm = onConfirmDelete,
            loading = isDeleting,
        )
    }

    @Composable
    private fun TripRefundStockBottomBar() {
        val items = secondArg as State<List<*>>
        // An empty list renders nothing, so the bottom bar disappears entirely.
        if (items.value.isNotEmpty()) {
            val colors = LocalAppColors.current
            val viewModel = firstArg as TripRefundStockViewModel
            val selection = thirdArg as MutableState<*>
            // The 8 dp shadow lifts the surface visually above the content behind it.
            Surface(color = colors.surface, shadowElevation = 8.dp) {
                TripRefundStockBottomContent(viewModel, selection).Render()
            }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun ForumList() {
        val navController = firstArg as RouteController
        val listState = thirdArg as LazyListState
        val posts = secondArg as State<*>
        // Providing null for the overscroll configuration turns off the overscroll effect inside
        // the forum list.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            ForumListContent(listState, posts, navController).Render()
        }
    }

    @Composable
    private fun PrivacyPolicyDialog() {
        // Back press and outside taps are both disabled below, so they do not request dismissal;
        // this action is only the required callback.
        val onDismissRequest = remember { StatelessAction(0) }
        val properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
        // The three slots hold callbacks here: firstArg a two-argument function, secondArg and
        // thirdArg no-argument actions, handed to the content in first, second, third order.
        val secondaryAction = thirdArg as () -> Unit
        val handler = firstArg as Function2<*, *, *>
        val primaryAction = secondArg as () -> Unit
        Dialog(onDismissRequest = onDismissRequest, properties = properties) {
            PrivacyPolicyDialogContent(handler, primaryAction, secondaryAction).Render()
        }
    }

    @Composable
    private fun LetterManagementTopBar() {
        val navController = firstArg as RouteController
        // Keyed on the controller, so the back action follows a new controller instance.
        val onBackClick = remember(navController) { NavAction(navController, 23) }
        val selection = thirdArg as MutableState<*>
        // In this branch secondArg carries theme colors rather than a state holder.
        val colors = secondArg as ThemeColors
        navBar(
            title = "信件管理",
            onBackClick = onBackClick,
            actions = { LetterManagementActions(colors, selection).Render() },
        )
    }

    @Composable
    private fun BusinessSchoolScaffold() {
        // The top bar comes from a shared object and is not created per call.
        val topBar = BusinessSchoolComposables.topBar
        val colors = LocalAppColors.current
        val navController = firstArg as RouteController
        val uiState = secondArg as State<*>
        val viewModel = thirdArg as BusinessSchoolViewModel
        Scaffold(
            topBar = { topBar.Render() },
            containerColor = colors.background,
            content = { padding -> BusinessSchoolContent(navController, uiState, viewModel).Render(padding) },
        )
    }

    @Composable
    private fun AppBottomBar() {
        // Example: a set containing the route string shows the bar; an empty set or an unmatched
        // string renders nothing.
        if ((thirdArg as String) in (secondArg as Set<*>)) {
            BottomNavigationBar(firstArg as RouteController)
        }
    }

    @Composable
    private fun BankPicker() {
        // Each bank becomes one option built from its name and code.
        val banks = firstArg as List<BankItem>
        val options = h_2.X(banks.map { PickerOption(it.name, it.code) })
        val viewModel = secondArg as CompanyLegalPersonViewModel
        val pickerVisible = thirdArg as MutableState<*>
        // Selection works through the view model and the visibility state, while dismissal touches
        // only the visibility state.
        val onSelect = remember(viewModel) { ViewModelStateCallback(24, viewModel, pickerVisible) }
        val onDismiss = remember { SetBooleanStateAction(pickerVisible, 4) }
        OptionPicker(
            options = options,
            title = "选择公户银行",
            onSelect = onSelect,
            onDismiss = onDismiss,
        )
    }

    @Composable
    private fun FeeAccountRechargeScaffold() {
        val viewModel = firstArg as FeeAccountRechargeViewModel
        // The state's rechargeAmount feeds the confirmation message below.
        val uiState: State<FeeAccountRechargeUiState> = observeState(viewModel.uiState)
        // Dialog visibility is local to this screen, survives recomposition through remember and
        // is shared with the body.
        val showConfirmDialog = remember { mutableStateOf(false) }
        val onBack = secondArg as () -> Unit
        val colors = LocalAppColors.current
        val context = thirdArg as Context
        Scaffold(
            topBar = { BackTopBarLambda(7, onBack).Render() },
            containerColor = colors.background,
            content = { padding ->
                FeeAccountRechargeBody(uiState, viewModel, context, showConfirmDialog).Render(padding)
            },
        )
        // The dialog's remembered actions exist only while it is shown; when it closes they leave
        // the composition and are rebuilt next time.
        if (showConfirmDialog.value) {
            val onDismiss = remember { SetBooleanStateAction(showConfirmDialog, 5) }
            // Example: a rechargeAmount of 100 puts 100 between the two fixed parts of the text,
            // surrounded by the added spaces.
            val message = "确定要从钱包余额转入 " + uiState.value.rechargeAmount + " 元到手续费账户吗？"
            val onConfirm = remember(viewModel, onBack) { ThreeValueAction(viewModel, showConfirmDialog, onBack, 18) }
            val onCancel = remember { SetBooleanStateAction(showConfirmDialog, 6) }
            AppDialog(
                visible = true,
                onDismiss = onDismiss,
                title = "确认转账",
                message = message,
                showCancelButton = true,
                onConfirm = onConfirm,
                onCancel = onCancel,
            )
        }
    }

    @Composable
    private fun SelectAllButton() {
        val item = firstArg as WalletDistributionItem
        // Keyed only on item, so the two state slots are captured when the action is first built,
        // with thirdArg passed before secondArg.
        val onClick = remember(item) {
            ThreeValueAction(item, thirdArg as MutableState<*>, secondArg as MutableState<*>, 25)
        }
        AppButton(
            type = ButtonType.PRIMARY,
            size = ButtonSize.TINY,
            text = "全部",
            plain = true,
            round = true,
            onClick = onClick,
        )
    }

    @Composable
    private fun MessageListScaffold() {
        val navController = firstArg as RouteController
        val colors = LocalAppColors.current
        val viewModel = thirdArg as MessageListViewModel
        val uiState = secondArg as State<*>
        Scaffold(
            topBar = { MessageListTopBar(navController, 23).Render() },
            containerColor = colors.background,
            content = { padding -> MessageListBody(viewModel, navController, uiState).Render(padding) },
        )
    }

    @Composable
    private fun EthnicityPicker() {
        // Each string serves as both the first and second value of its option.
        val ethnicities = firstArg as List<String>
        val options = h_2.X(ethnicities.map { PickerOption(it, it) })
        val viewModel = secondArg as ProfileSecurityViewModel
        val pickerVisible = thirdArg as MutableState<*>
        val onSelect = remember(viewModel) { SelectionCallback(8, viewModel, pickerVisible) }
        // Unlike BankPicker, dismissal uses ToggleStateAction on the same visibility state.
        val onDismiss = remember { ToggleStateAction(pickerVisible, 14) }
        OptionPicker(
            options = options,
            title = "选择民族",
            onSelect = onSelect,
            onDismiss = onDismiss,
        )
    }
}

// Compiled composable lambda objects take the composer and the change flags as their last arguments.
@Composable
private fun Function2<Composer, Int, Any?>.Render() {
    // Runs a nested fragment object inside the caller's composition by supplying the current
    // composer and zero change flags.
    invoke(currentComposer, 0)
}

@Composable
private fun Function3<PaddingValues, Composer, Int, Any?>.Render(padding: PaddingValues) {
    // Same as the Render above, but for scaffold content that first takes the padding the scaffold
    // computes.
    invoke(padding, currentComposer, 0)
}
