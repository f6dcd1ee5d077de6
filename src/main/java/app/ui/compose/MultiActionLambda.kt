/*
 * Packs several UI actions into one no-argument function object: five untyped slots hold what each
 * caller captured, and kind selects the branch that reads them. Each branch casts the slots to the
 * types it needs, so a kind paired with the wrong slot contents fails with ClassCastException when
 * invoked. The secondary constructors fix kinds 0, 2 and 3 and map typed arguments onto slots
 * whose names do not always match. Kinds 1, 4 and others are built only through the primary
 * constructor.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import toast.AppContext
import app.company.state.PromotionUiState
import app.defaults.TransferApprenticeContinuation
import app.navigation.NavBuilderCallback
import app.sell.state.AccountCardState
import app.sell.state.SuccessResult3
import app.sell.state.TeamDetailLoader
import app.sell.state.WithdrawTask
import app.sell.ui.SetBooleanStateAction
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel
import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
import com.bribelix.android.user.data.model.ApprenticeItem
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import app.invoice.InvoiceTitleWrapper.Companion.showWarning

/** Action carrying five captured references and dispatching on [kind]. */
class MultiActionLambda(
    val viewModel: Any?,
    val stateA: Any?,
    val stateB: Any?,
    val navigator: Any?,
    val input: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Kind 0. The navigator argument is the only nullable one, so a null controller turns the
     * final pop into a no-op.
     */
    constructor(
        viewModel: PromotionViewModel,
        navigator: NavController?,
        stateA: MutableState<*>,
        input: State<*>,
        stateB: MutableState<*>,
    ) : this(viewModel, stateA, stateB, navigator, input, 0)

    /**
     * Kind 2. The MutableIntState travels in the navigator slot and is read as the account type.
     */
    constructor(
        viewModel: MerchantAccountViewModel,
        stateA: MutableState<*>,
        navigator: MutableIntState,
        input: State<*>,
        stateB: MutableState<*>,
    ) : this(viewModel, stateA, stateB, navigator, input, 2)

    /**
     * Kind 3. The formatter sits in viewModel, the start Calendar in navigator, the end Calendar
     * in stateA and the view model in stateB.
     */
    constructor(
        viewModel: SimpleDateFormat,
        navigator: Calendar,
        stateA: Calendar,
        stateB: TeamDetailViewModel,
        input: String,
    ) : this(viewModel, stateA, stateB, navigator, input, 3)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The first call only leaves adding mode. Otherwise, in edit mode with relations
                // it collapses and resets the tier index to 0, and in edit mode without relations
                // it applies promotions; both of these clear stateB. Outside edit mode it pops the
                // back stack.
                val isAddingMode = stateA as MutableState<Boolean>
                if (isAddingMode.value) {
                    isAddingMode.value = false
                } else {
                    val uiState = input as State<PromotionUiState>
                    if (uiState.value.isEditMode) {
                        val vm = viewModel as PromotionViewModel
                        if (uiState.value.relations.isNotEmpty()) {
                            vm.setExpanded(false); vm.setTierIndex(0)
                        } else {
                            vm.applyPromotions()
                        }
                        (stateB as MutableState<Any?>).value = null
                    } else {
                        (navigator as NavController?)?.popBackStack()
                    }
                }
            }
            1 -> {
                // Both selections must be set or !! throws. A salesman userId that is null or not
                // an integer becomes 0, e.g. "12a" gives 0.
                val apprentice = (stateA as MutableState<ApprenticeItem?>).value!!
                val apprenticeId = apprentice.userId
                val salesmanItem = (stateB as MutableState<SalesmanItem?>).value!!
                val salesmanId = salesmanItem.userId?.toIntOrNull() ?: 0
                val vm = viewModel as ApprenticeListViewModel
                // launch returns at once, so the two flags and pendingTransfer are cleared before
                // the transfer coroutine has necessarily run.
                vm.viewModelScope.launch(
                    block = TransferApprenticeContinuation(vm, apprenticeId, salesmanId))
                (navigator as MutableState<Boolean>).value = false
                (input as MutableState<Boolean>).value = false
                vm.pendingTransfer.value = null
            }
            2 -> {
                val amountText = stateA as State<String>
                // Checks run in order. " " trims to empty and gets the first warning. "abc" parses
                // to null and "499.9" is below 500, so both get the second warning. "500" passes.
                val amount = amountText.value.toDoubleOrNull()
                if (amountText.value.trim().isEmpty()) {
                    showWarning(AppContext.context, "\u8bf7\u8f93\u5165\u63d0\u73b0\u91d1\u989d")
                } else if (amount == null || amount < 500.0) {
                    showWarning(AppContext.context, "\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u5c0f\u4e8e500")
                } else {
                    val accountType = (navigator as MutableIntState).intValue
                    // accountType 1 takes the person id and any other value takes the company id.
                    // A result that is not SuccessResult3, or a missing id, leaves ownerId null,
                    // and the withdrawal is skipped with no warning.
                    val ownerId = when (val r = (input as State<AccountCardState>).value) {
                        is SuccessResult3 -> if (accountType == 1) r.data?.person?.id else r.data?.company?.id
                        else -> null
                    }
                    if (ownerId != null) {
                        val merchantViewModel = viewModel as MerchantAccountViewModel
                        merchantViewModel.viewModelScope.launch(
                            block = WithdrawTask(
                                merchantViewModel, amount, accountType, ownerId,
                                SetBooleanStateAction(stateB as MutableState<Boolean>, 18),
                                NavBuilderCallback(14)
                            ),
                        )
                    }
                }
            }
            3 -> {
                // Both ends use the same formatter. The two formatted strings and the input string
                // go to TeamDetailLoader, which is launched in that view model's scope.
                val startStr = (navigator as Calendar).time.let { (viewModel as SimpleDateFormat).format(it) }
                val endStr = (stateA as Calendar).time.let { (viewModel as SimpleDateFormat).format(it) }
                val teamDetailViewModel = stateB as TeamDetailViewModel
                teamDetailViewModel.viewModelScope.launch(
                    block = TeamDetailLoader(teamDetailViewModel, startStr, endStr, input as String)
                )
            }
            4 -> {
                val startStr = (stateA as Calendar).time.let { (viewModel as SimpleDateFormat).format(it) }
                val endStr = (stateB as Calendar).time.let { (viewModel as SimpleDateFormat).format(it) }
                // Slots differ from kind 3: start is stateA and end is stateB. With formatted
                // dates S and E and teamId "7", the route is teamUserDailyReport/S/E?teamId=7. A
                // null teamId drops the query.
                val teamId = input as String?
                val route = if (teamId != null) {
                    "teamUserDailyReport/$startStr/$endStr?teamId=$teamId"
                } else {
                    "teamUserDailyReport/$startStr/$endStr"
                }
                (navigator as NavController).navigate(route)
            }
            else -> {
                // Here the Calendars are wrapped in MutableState, and their current values are
                // formatted at invoke time. The navigator slot holds the UserSalesDetailViewModel,
                // and loadSalesDetail is called directly rather than launched in a coroutine.
                val startStr = (stateA as MutableState<Calendar>).value.time.let { (viewModel as SimpleDateFormat).format(it) }
                val endStr = (stateB as MutableState<Calendar>).value.time.let { (viewModel as SimpleDateFormat).format(it) }
                (navigator as UserSalesDetailViewModel).loadSalesDetail(
                    input as String, startStr, endStr,
                )
            }
        }
    }
}
