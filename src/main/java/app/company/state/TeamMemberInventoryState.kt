/*
 * Holds a loading flag, untyped team member stock entries and error text.
 */
package app.company.state

data class TeamMemberInventoryState(
    val isLoading: Boolean,
    val teamMemberStocks: List<Any>,
    val error: String?
)
