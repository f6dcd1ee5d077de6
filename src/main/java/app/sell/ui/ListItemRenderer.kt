/*
 * Picks a row composable for a list index using one kind code for the whole list. Codes 0, 1 and 2
 * select settlement, trip-team and sales-order rows, and any other value, such as 3 or -1, uses
 * the wallet-log row.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bribelix.android.sell.data.model.SettlementLogItem
import com.bribelix.android.sell.data.model.TripTeamStatsItem
import com.bribelix.android.sell.data.model.UserSalesOrderItem
import com.bribelix.android.sell.data.model.WalletLogItem

class ListItemRenderer(
    private val items: List<Any?>,
    val kind: Int
) {
    @Composable
    operator fun LazyItemScope.invoke(idx: Int) {

        when (kind) {
            // Each branch casts its element, so a null or wrongly typed element throws instead of
            // rendering.
            0 -> SettlementLogCard(items[idx] as SettlementLogItem)
            1 -> TripTeamStatsItem(items[idx] as TripTeamStatsItem)
            2 -> UserSalesOrderItemRow(items[idx] as UserSalesOrderItem)
            else -> WalletLogItem(items[idx] as WalletLogItem)
        }
    }
}
