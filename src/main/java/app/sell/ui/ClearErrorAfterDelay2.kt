/*
 * Waits two seconds and then clears a non-null error message; returns at once when none is set.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ClearErrorAfterDelay2(errorMessage: MutableState<String?>) {
    if (errorMessage.value != null) {
        // 2秒后清除错误信息
        delay(2000)
        errorMessage.value = null
    }
}
