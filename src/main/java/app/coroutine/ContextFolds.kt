package app.coroutine

/**
 * Joins context elements into a comma-separated string.
 */
val JOIN_TO_STRING = { acc: String, element: ContextElement ->
    if (acc.isEmpty()) "$element" else "$acc, $element"
}


/**
 * Adds [element] to [acc], replacing any element with the same key.
 */
val COMBINE = { acc: CoroutineContext, element: ContextElement ->
    val removed = acc.minusKey(element.key)
    if (removed === EmptyContext) element else {
        // keep the interceptor last in the context
        val interceptor = removed[ContinuationInterceptor]
        // With no interceptor, the element is paired with whatever remained after its old value
        // was removed.
        if (interceptor == null) CombinedContext(element, removed) else {
            // The interceptor is taken out of the rest and passed first to CombinedContext, so
            // adding any element keeps it in the same position.
            val left = removed.minusKey(ContinuationInterceptor)
            // If the interceptor was all that remained, it is paired with the element directly
            // instead of wrapping EmptyContext.
            if (left === EmptyContext) CombinedContext(interceptor, element)
            else CombinedContext(interceptor, CombinedContext(element, left))
        }
    }
}
