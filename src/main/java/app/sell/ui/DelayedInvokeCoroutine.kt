/*
 * Wraps an action as a suspend function over a scope, so a coroutine launcher can run it after a
 * pause.
 */
package app.sell.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits three seconds, then runs [action]. */
class DelayedInvokeCoroutine(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, action never runs.
        delay(3000L)
        action()
    }
}
