/*
 * Immutable salesman list screen state: a loading flag, an untyped list and an optional error.
 */
package app.sell.state

data class SalesmanListState(
    val isLoading: Boolean,
    val salesmanList: List<Any>,
    val error: String?,
)
