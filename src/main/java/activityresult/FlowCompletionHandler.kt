/*
 * Sets a shared flag once a flow finishes, whether it completes normally, fails or is cancelled.
 */
package activityresult

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowCompletionHandler(private val done: Ref.BooleanRef) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable?) {
        done.element = true
    }
}
