/*
 * Suspend function object that, when the shared error state holds a message, waits two seconds and
 * then clears it to null.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ErrorClearEffect(
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (errorState.value != null) {
            delay(2000L)
            errorState.value = null
        }
    }
}
