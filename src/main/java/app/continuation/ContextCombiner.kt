package app.continuation

import kotlin.coroutines.CoroutineContext

/** Kind 1 passes the Boolean accumulator through unchanged; other kinds add the element to the context. */
class ContextCombiner(private val kind: Int) : (Any, Any) -> Any {
    companion object {
        val contextPlus = ContextCombiner(0)
        val passThrough = ContextCombiner(1)
    }
    /**
     * Any kind other than 1 acts like 0; a wrong acc or element type throws ClassCastException.
     */
    override fun invoke(acc: Any, element: Any) = when (kind) {
        0 -> (acc as CoroutineContext).plus(element as ContextElement)
        1 -> acc as Boolean
        else -> (acc as CoroutineContext).plus(element as ContextElement)
    }
}
