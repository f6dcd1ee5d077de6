/*
 * Base class for context elements that stores the key and passes fold, get, minusKey and plus to
 * the ContextElement interface's default implementations, so subclasses only supply the key.
 */
package app.coroutine

abstract class AbstractContextElement(
    override val key: ContextKey<*>
) : ContextElement {
    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        super.fold(initial, operation)

    override fun <E : ContextElement> get(key: ContextKey<E>): E? =
        super.get(key)

    override fun minusKey(key: ContextKey<*>): CoroutineContext =
        super.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext =
        super.plus(context)
}
