/*
 * Waits 2000 ms and then clears errorMessage, but only if it held a message when called; a null
 * message returns at once.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class MessageAutoClear(
    val errorMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (errorMessage.value != null) {
            delay(2000)
            errorMessage.value = null
        }
    }
}
