/*
 * Clears a non-null string state to null after a two-second suspended delay.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClearStateAfterDelay(stateRef: MutableState<String?>) {
    stateRef.value?.let {
        delay(2000) // 2秒后清除
        stateRef.value = null
    }
}
