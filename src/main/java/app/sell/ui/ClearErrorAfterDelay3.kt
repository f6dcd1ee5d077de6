/*
 * Clears a non-null error message two seconds after it appears.
 */
package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 2秒后自动清空
 *
 * @param errorState 错误信息
 */
@Composable
fun ClearErrorAfterDelay3(errorState: MutableState<String?>) {
    // The effect is keyed on the message, so each new message restarts the 2000 ms wait. Setting
    // null restarts it too, but then nothing runs.
    LaunchedEffect(errorState.value) {
        if (errorState.value != null) {
            delay(2000)
            errorState.value = null
        }
    }
}
