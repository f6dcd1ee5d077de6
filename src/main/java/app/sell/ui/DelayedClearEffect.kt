package app.sell.ui

import androidx.compose.runtime.MutableState

// Clears a shown message two seconds after it was set
suspend fun DelayedClearEffect(delayedState: MutableState<String?>) {
    // Returns at once when no message is set.
    if (delayedState.value != null) {
        // If the coroutine is cancelled during this wait, the message stays set.
        kotlinx.coroutines.delay(2000)
        delayedState.value = null
    }
}
