package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Clears [state] two seconds after it was set to a non-null value. */
class DelayedClearState(
    val state: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null value returns at once, so no two-second wait starts and nothing is cleared.
        if (state.value != null) {
            delay(2000L)
            state.value = null
        }
    }
}
