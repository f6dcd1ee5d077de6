/*
 * Pairs a result with a required onCancellation callback that takes a Throwable.
 */
package app.continuation

data class CompletedWithCancellation(
    val result: Any?,
    val onCancellation: (Throwable) -> Unit
)
