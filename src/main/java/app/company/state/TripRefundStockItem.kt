/*
 * Immutable pairing of a StockItem with an integer count, nums.
 */
package app.company.state

import com.bribelix.android.company.api.StockItem

data class TripRefundStockItem(
    val item: StockItem,
    val nums: Int
)
