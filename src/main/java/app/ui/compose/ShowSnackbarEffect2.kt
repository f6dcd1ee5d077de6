/*
 * Shows the current error as a short snackbar, but only when the state has an error and at least
 * one inventory item. Otherwise it returns at once. showSnackbar suspends until the snackbar is
 * dismissed or times out, and only then does the view model's setDescription receive an empty
 * string.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.company.state.StockInventoryNewState
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel

suspend fun ShowSnackbarEffect2(
    uiState: State<StockInventoryNewState>,
    snackbarHostState: SnackbarHostState,
    model: StockInventoryNewViewModel
) {
    if (uiState.value.error != null && uiState.value.inventoryItems.isNotEmpty()) {
        snackbarHostState.showSnackbar(
            message = uiState.value.error!!,
            duration = SnackbarDuration.Short
        )
        model.setDescription("")
    }
}
