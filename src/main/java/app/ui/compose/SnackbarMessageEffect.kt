/*
 * Reads createOrderError from the order-confirm state and shows it once as a short snackbar, or
 * does nothing when it is null.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.company.state.OrderConfirmState

internal suspend fun SnackbarMessageEffect(
    messageState: State<OrderConfirmState>,
    snackbarHostState: SnackbarHostState
) {
    // showSnackbar suspends until the snackbar is dismissed, so the calling coroutine waits here.
    messageState.value.createOrderError?.let { message ->
        snackbarHostState.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        )
    }
}
