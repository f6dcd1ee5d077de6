/*
 * Suspends two seconds, then clears a non-null message state to null.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClearStateEffect(state: MutableState<String?>) {
    state.value?.let {
        delay(2000)
        state.value = null
    }
}
