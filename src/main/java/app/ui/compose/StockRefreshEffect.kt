/*
 * Reads a one-shot refresh flag from the back stack entry's saved state and, if true, sets the
 * shared refresh state, then removes the flag.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

// Consumes the one-shot "refresh_stock_inventory" flag left in the entry's saved state.
class StockRefreshEffect(
    private val backStackEntry: NavBackStackEntry?,
    private val refreshRequested: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null entry or missing key is not equal to true, so nothing changes.
        val signal = backStackEntry?.savedStateHandle
            ?.get<Boolean>("refresh_stock_inventory") == true
        if (signal) {
            refreshRequested.value = true
            backStackEntry?.savedStateHandle?.remove<Boolean>("refresh_stock_inventory")
        }
    }
}
