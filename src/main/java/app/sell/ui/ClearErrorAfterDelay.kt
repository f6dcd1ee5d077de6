/*
 * Clears a non-null error message after two seconds; null returns immediately.
 */
package app.sell.ui

import kotlinx.coroutines.delay

suspend fun ClearErrorAfterDelay(
    errorState: androidx.compose.runtime.MutableState<String?>
) {
    if (errorState.value != null) {
        delay(2000)
        errorState.value = null
    }
}
