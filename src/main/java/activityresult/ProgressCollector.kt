/*
 * Gives the caller's collector a flow built over the tracker's channel, then checks that the flow
 * was actually collected.
 */
package activityresult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

class ProgressCollector(private val collector: suspend (Flow<Any?>) -> Unit, private val tracker: com.google.gson.internal.g_2) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(scope: CoroutineScope) {
        val done = Ref.BooleanRef()
        done.element = false
        collector((tracker.c as ReceiveChannel<Any?>).consumeAsFlow().onCompletion(FlowCompletionHandler(done)))
        // If collector returns without collecting the flow, onCompletion never runs, done stays
        // false and this throws.
        if (!done.element) throw IllegalStateException("You must collect the progress flow")
    }
}
