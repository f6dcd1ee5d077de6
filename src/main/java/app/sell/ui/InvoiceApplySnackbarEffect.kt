/*
 * Shows the message in a short snackbar with no action, then clears the error message in the view
 * model's state.
 */
package app.sell.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel

internal suspend fun InvoiceApplySnackbarEffect(
    snackbarHostState: SnackbarHostState,
    message: String,
    viewModel: InvoiceApplyViewModel
) {
    snackbarHostState.showSnackbar(
        message,
        actionLabel = null,
        duration = SnackbarDuration.Short,
    )
    // This runs only after showSnackbar returns, and copy keeps every other state field as it was.
    viewModel._uiState.value = viewModel.uiState.value.copy(errorMessage = null)
}
