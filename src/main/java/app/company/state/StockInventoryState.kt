package app.company.state

/**
 * No defaults, so every field must be given when building this state.
 */
data class StockInventoryState(
    val isLoading: Boolean,
    val stockItems: List<com.bribelix.android.company.api.StockItem>,
    val error: String?,
    val hasMore: Boolean,
    val currentPage: Int,
    val total: Int,
    val isFromTeamStockShop: Boolean,
    val showStockInventoryButton: Boolean
) {
    /** A page is loading while earlier pages are on screen. */
    val isLoadingMore: Boolean get() = isLoading && stockItems.isNotEmpty()
}
