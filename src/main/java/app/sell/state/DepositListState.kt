/*
 * Holds one snapshot of a paged deposit list screen, with loading and error.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BillingItem

data class DepositListState(
    val isLoading: Boolean,
    val depositList: List<BillingItem>,
    val total: Int,
    val currentPage: Int,
    val error: String?
)
