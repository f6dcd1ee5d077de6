/*
 * Copies a Boolean flag from a back stack entry's saved state into a Compose state. A null entry,
 * or a flag that is missing or false, leaves the state as it was.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry

/**
 * 检查子页面回传的提交标记，若已提交则更新状态并移除该标记
 */
suspend fun SubmittedFlagEffect(
    savedStateHandle: NavBackStackEntry?,
    submittedState: MutableState<Boolean>,
) {
    if (savedStateHandle?.savedStateHandle?.get<Boolean>("stock_inventory_new_submitted") == true) {
        submittedState.value = true
        // Removing the key stops a later run from seeing the same flag again.
        savedStateHandle?.savedStateHandle?.remove<Boolean>("stock_inventory_new_submitted")
    }
}
