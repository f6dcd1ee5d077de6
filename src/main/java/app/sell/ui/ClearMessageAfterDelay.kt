/*
 * Waits two seconds and then sets the message to null, but returns at once if the message was
 * already null when the call began.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ClearMessageAfterDelay(
    val message: MutableState<String?>
) {
    suspend fun clearAfterDelay() {
        if (message.value != null) {
            delay(2000)
            message.value = null
        }
    }
}
