/*
 * Suspends two seconds, then resets a non-null string state to null; a state that is already null
 * returns at once.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ClearStateAfterDelay3(mutableState: MutableState<String?>) {
    if (mutableState.value != null) {
        delay(2000)
        mutableState.value = null
    }
}
