/*
 * Wraps a key with an element mapper and stores the innermost non-filter key as baseKey.
 */
package app.continuation

class ContextKeyFilter(
    baseKey: ContextKey,
    val keyMapper: (ContextElement) -> Any?
) : ContextKey {
    val baseKey = when {
        baseKey is ContextKeyFilter -> baseKey.baseKey
        else -> baseKey
    }
}
