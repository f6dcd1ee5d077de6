/*
 * Runs one of several view-model operations when called with no arguments, choosing by actionIndex
 * and casting the bound receiver to the type that branch needs. Some branches change state
 * directly. Others check input first and write an error message into state instead of going on.
 * Others start coroutines in the receiver's viewModelScope that run separate load, save or cleanup
 * routines, and two indices call a method by name through reflection. Each call returns at once,
 * while launched work finishes later.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.customerOrdersLoad
import app.login.SessionCleanup
import app.sell.state.BalanceDetailLoadMoreCoroutine
import app.sell.state.FeeSettingSaveTask
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound method reference; actionIndex selects which receiver action is run.
class ViewModelActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val actionIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (actionIndex) {
            0 -> {
                val stateFlow = (this.receiver as CustomerDebtViewModel)._state
                // An update (a compare-and-set loop) clears the error without overwriting a
                // concurrent state update; error is the state's field that takes null.
                stateFlow.update { current -> current.copy(error = null) }
                return Unit
            }

            1 -> {
                val receiver = this.receiver as CustomerFilterViewModel
                val stateFlow = receiver.state
                val state = stateFlow.value
                // isBlank also rejects whitespace-only dates: an endDate of "  " sets the range
                // error, and no load starts.
                if (state.startDate.isBlank() || state.endDate.isBlank()) {
                    stateFlow.value = stateFlow.value.copy(error = "请选择完整的时间范围")
                    return Unit
                }
                // The coroutine gets the state read before the check, so a date change after this
                // call does not affect that load.
                receiver.viewModelScope.launch { customerOrdersLoad(receiver, state) }
                return Unit
            }

            2 -> {
                val receiver = this.receiver as HomeCleaningWalletViewModel
                // The work runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                receiver.viewModelScope.launch { BalanceDetailLoadMoreCoroutine(receiver)() }
                return Unit
            }

            3 -> {
                val receiver = this.receiver as MerchantFeeSettingViewModel
                val stateFlow = receiver._uiState
                // Both inputs are trimmed first, so " 5 " is read as "5" and a spaces-only input
                // counts as empty.
                val strLowPrice = stateFlow.value.minAmount.trim()
                val strRecharge = stateFlow.value.rechargeAmount.trim()

                if (strLowPrice.length == 0) {
                    stateFlow.value = stateFlow.value.copy(error = "请输入低于该金额自动充值手续费")
                    return Unit
                } else if (strRecharge.length == 0) {
                    stateFlow.value = stateFlow.value.copy(error = "请输入自动充值手续费金额")
                    return Unit
                }

                // Only the first failure is reported, in this order: empty minimum, empty
                // recharge, bad minimum, bad recharge. For example, "abc" is non-empty but parses
                // to null and gets the must-be-above-zero error, as does "0".
                val lowPrice = strLowPrice.toDoubleOrNull()
                val recharge = strRecharge.toDoubleOrNull()

                if (lowPrice == null || lowPrice <= 0.0) {
                    stateFlow.value = stateFlow.value.copy(error = "低于金额必须大于0")
                    return Unit
                } else if (recharge == null || recharge <= 0.0) {
                    stateFlow.value = stateFlow.value.copy(error = "充值金额必须大于0")
                    return Unit
                } else {
                    // Only parsed values above zero reach the save task, for example 5.0 and 10.0.
                    receiver.viewModelScope.launch { FeeSettingSaveTask(receiver, lowPrice, recharge).run() }
                    return Unit
                }
            }

            // The receiver's type and method are obfuscated (e.x, f): the reference calls the method it names.
            4, 5 -> {
                // getMethod finds a public no-parameter method, inherited ones included, by the
                // reference's name. The return value is dropped.
                this.receiver.javaClass.getMethod(this.name).invoke(this.receiver)
                return Unit
            }

            else -> {
                // Every actionIndex other than 0 to 5 ends here, with the receiver treated as a
                // LoginViewModel.
                val receiver = this.receiver as LoginViewModel
                receiver.viewModelScope.launch { with(SessionCleanup(receiver)) { invoke() } }
                return Unit
            }
        }
    }
}
