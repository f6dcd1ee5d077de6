/*
 * A suspending callable object, run with a coroutine scope, that resets a shared nullable string
 * state to null after a pause.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Clears a shown message again after two seconds.
class ClearStateAfterDelay2(
    private val state: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null value skips the wait entirely; otherwise the state is cleared after the wait,
        // whatever it holds by then.
        if (state.value != null) {
            delay(2000)

            state.value = null
        }
    }
}
