/*
 * Clears a set message after two seconds, and does nothing when none is set.
 */
package app.growth.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 错误消息自动消失效果
 */
suspend fun ErrorAutoDismiss(errorMessage: MutableState<String?>) {
    if (errorMessage.value != null) {
        delay(2000)
        errorMessage.value = null
    }
}
