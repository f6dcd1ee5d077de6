/*
 * Immutable snapshot of a paged list screen, replaced through copy rather than mutated.
 */
package app.company.state

data class BigCustomerManagementUiState(
    val isLoading: Boolean,
    val customers: List<Any?>,
    val error: String?,
    val hasMore: Boolean,
    val currentPage: Int,
    val pageSize: Int,
)
