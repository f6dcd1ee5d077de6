/*
 * Reacts once per call to the current binding state. On success it shows a toast, clears the
 * loading flag, the code-sent flag and both input fields, and sets the view model's state back to
 * Idle. It then reloads the profile in profileViewModel's own scope. On error it shows the error
 * message, clears loading and resets the state to Idle.
 */
package app.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.bribelix.android.user.viewmodel.BindParentState
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import app.toast.ToastState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BindStateCollector(
    private val bindingViewModel: ProfileBindingViewModel,
    private val profileViewModel: ProfileViewModel,
    private val bindState: State<BindParentState>,
    private val isBindingLoading: MutableState<Boolean>,
    private val isCodeSent: MutableState<Boolean>,
    private val phone: MutableState<String>,
    private val code: MutableState<String>
) {
    suspend fun collect(scope: CoroutineScope) {
        // Resetting bindStateFlow to Idle sends later calls into the else branch, so one outcome
        // is not handled twice.
        when (bindState.value) {
            is BindParentState.SucceededState -> { ToastState.showSuccess(message = "绑定成功"); isBindingLoading.value = false; isCodeSent.value = false; phone.value = ""; code.value = ""; bindingViewModel.bindStateFlow.value = BindParentState.Idle; profileViewModel.viewModelScope.launch { profileViewModel.loadProfile() } }
            is BindParentState.Error -> { ToastState.showError(message = (bindState.value as BindParentState.Error).message); isBindingLoading.value = false; bindingViewModel.bindStateFlow.value = BindParentState.Idle }
            else -> {}
        }
    }
}
