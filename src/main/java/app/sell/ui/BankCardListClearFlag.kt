package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.sell.state.BankCardListUiState
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Effect body that closes the add-card dialog once the UI state reports a successful add
 * (the Kotlin form of BankCardListClearFlag.java, which calls `copy$default`).
 */
class BankCardListClearFlag(
    private val viewModel: BankCardListViewModel,
    private val uiState: State<BankCardListUiState>,
    private val dialogState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The UI state is read when the effect runs. When addCardSuccess is false, nothing changes.
        if (uiState.value.addCardSuccess) {
            // The dialog is closed before the view model state is rewritten; the copy starts from
            // the flow's current value, not from uiState.
            dialogState.value = false
            viewModel._state.value = viewModel._state.value.copy(addCardSuccess = false)
        }
    }
}
