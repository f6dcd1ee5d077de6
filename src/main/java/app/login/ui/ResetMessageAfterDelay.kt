/*
 * Waits two seconds, then clears a non-null message; a null message returns immediately.
 */
package app.login.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 2 秒后自动清除消息
 */
suspend fun ResetMessageAfterDelay(messageState: MutableState<String?>) {
    if (messageState.value != null) {
        delay(2000)
        messageState.value = null
    }
}
