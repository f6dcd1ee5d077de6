/*
 * Immutable sales performance screen state: a loading flag, an untyped list and an optional error.
 */
package app.sell.state

data class SalesPerformanceState(
    val isLoading: Boolean,
    val performanceList: List<Any>,
    val error: String?,
)
