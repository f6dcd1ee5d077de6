/*
 * After delayMillis, sets a non-null state to null; a null state returns immediately.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClearStateAfterDelay(state: MutableState<String?>, delayMillis: Long = 2000) {
    state.value?.let {
        delay(delayMillis)
        state.value = null
    }
}
