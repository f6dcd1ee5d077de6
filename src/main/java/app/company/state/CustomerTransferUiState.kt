/*
 * Immutable UI state for a transfer to another user: the loaded users and their search-filtered
 * subset, the chosen user and mobile, dialog visibility, and loading, transfer and error flags.
 */
package app.company.state

import app.ui.compose.TransferUser
import com.bribelix.android.user.data.model.UserDetailItem

data class CustomerTransferUiState(
    val isLoading: Boolean = false,
    val searchQuery: String = "",
    val allUsers: List<TransferUser> = emptyList(),
    val filteredUsers: List<TransferUser> = emptyList(),
    val selectedUserId: String? = null,
    val transferSuccess: Boolean = false,
    val error: String? = null,
    val currentUser: UserDetailItem? = null,
    val isTransferDialogVisible: Boolean = false,
    val selectedUserMobile: String? = null,
    val isTransferring: Boolean = false
)
