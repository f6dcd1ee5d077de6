/*
 * Snapshot of a user-status load: loading flag, optional result, optional error.
 */
package app.content.state

import com.bribelix.android.content.data.model.UserContentStatusData

data class UserStatusState(
    val isLoading: Boolean,
    val userStatus: UserContentStatusData?,
    val error: String?
)
