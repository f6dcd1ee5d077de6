/*
 * Suspends two seconds and then resets a non-null state to null; a state that is already null
 * returns at once.
 */
package app.growth.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearPasswordAfterDelay(passwordState: MutableState<String?>) {
    if (passwordState.value != null) {
        delay(2000)
        passwordState.value = null
    }
}
