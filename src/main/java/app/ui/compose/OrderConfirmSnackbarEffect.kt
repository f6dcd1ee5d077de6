/*
 * Shows a short snackbar whenever the order-confirm state holds a validation error. It then sets
 * that error back to null in the view model's mutable state. The effect is keyed on the error
 * value, so clearing it lets an identical later message trigger a new snackbar.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.company.state.OrderConfirmState
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel

@Composable
private fun OrderConfirmSnackbarEffect(
    uiState: State<OrderConfirmState>,
    snackbarHostState: SnackbarHostState,
    model: OrderConfirmViewModel
) {
    LaunchedEffect(uiState.value.validationError) {
        val validation = uiState.value.validationError ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(
            message = validation,
            actionLabel = null,
            withDismissAction = false,
            duration = SnackbarDuration.Short
        )
        // This runs only after showSnackbar resumes, once the snackbar is dismissed or times out.
        // If the error changes earlier, the effect restarts and this earlier clearing is skipped.
        val stateFlow = model.mutableUiState
        stateFlow.value = stateFlow.value.copy(validationError = null)
    }
}
