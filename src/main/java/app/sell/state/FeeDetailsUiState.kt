package app.sell.state

import com.bribelix.android.sell.data.model.FeeAccountBillItem

// UI状态
data class FeeDetailsUiState(
    val isLoading: Boolean = false,
    val records: List<FeeAccountBillItem> = emptyList(),
    val totalCount: Int = 0,
    val currentPage: Int = 1,
    val startDate: String = "",
    val endDate: String = "",
    val error: String? = null
) {
    /** A page is loading while earlier pages are on screen. */
    val isLoadingMore: Boolean get() = isLoading && records.isNotEmpty()
    val hasMore: Boolean get() = records.size < totalCount
}
