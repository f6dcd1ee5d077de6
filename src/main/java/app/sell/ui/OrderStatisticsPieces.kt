package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController
import com.bribelix.android.company.data.model.OrderStatisticsResponse

/** One card an order of the statistics (OrderStatisticsContent3.kt), over its day's row whose 详情 opens that day's orders. */
fun LazyListScope.PendingDetailsListContent(data: OrderStatisticsResponse, navigator: NavController) {
    items(data.list) {
        OrderStatisticsItemCard(it, navigator)
        OrderStatisticsDayRow(it, navigator)
    }
}
