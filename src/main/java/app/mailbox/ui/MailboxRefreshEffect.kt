/*
 * Moves a one-shot flag from a back stack entry's saved state into the caller's refresh state.
 */
package app.mailbox.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

/**
 * 若 savedStateHandle 中 "mailbox_refresh" 为 true，则触发刷新并移除该标记。
 */
internal fun MailboxRefreshEffect(
    backStackEntry: NavBackStackEntry?,
    refreshState: MutableState<Boolean>
) {
    // A null entry or a missing key gives null, which the == true check treats as no refresh.
    val shouldRefresh = backStackEntry?.savedStateHandle?.get<Boolean>("mailbox_refresh")
    if (shouldRefresh == true) {
        refreshState.value = true
        backStackEntry?.savedStateHandle?.remove<Boolean>("mailbox_refresh")
    }
}
