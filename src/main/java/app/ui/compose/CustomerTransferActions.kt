/*
 * Serves as a plain no-argument callback whose behaviour depends on actionId: 0 hides the transfer
 * dialog, 1 starts the transfer, and any other value opens the dialog for the selected user. State
 * changes are written directly to the view model's state through compare-and-set retry loops.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import kotlinx.coroutines.launch

class CustomerTransferActions(private val viewModel: CustomerTransferViewModel, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                // Close the transfer dialog
                val value = viewModel.state
                // The loop re-reads the state and retries until the swap succeeds, so an update
                // made by another writer between the read and the write is not overwritten.
                while (true) {
                    val oldState = value.value
                    val newState = oldState.copy(isTransferDialogVisible = false)
                    if (value.compareAndSet(oldState, newState)) {
                        break
                    }
                }
            }
            1 -> {
                // performTransfer runs in viewModelScope, so invoke returns at once and the work
                // is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.performTransfer()
                }
            }
            else -> {
                // Open the transfer dialog for the selected user, if any
                val value = viewModel.state
                val selectedUserId = value.value.selectedUserId
                // When no user id is selected, nothing changes and the dialog keeps its current
                // visibility.
                if (selectedUserId != null) {
                    // The search takes the first user whose id matches; if no user matches, the
                    // dialog still opens with selectedUserMobile set to null.
                    var selected: TransferUser? = null
                    val iterator = value.value.allUsers.iterator()
                    while (iterator.hasNext()) {
                        val user = iterator.next()
                        if (user.id == selectedUserId) {
                            selected = user
                            break
                        }
                    }
                    while (true) {
                        val oldState = value.value
                        val newState = oldState.copy(
                            isTransferDialogVisible = true,
                            selectedUserMobile = selected?.mobile
                        )
                        if (value.compareAndSet(oldState, newState)) {
                            break
                        }
                    }
                }
            }
        }
    }
}
