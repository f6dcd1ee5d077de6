package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.bribelix.android.sell.data.model.FundTraceItem
import java.text.SimpleDateFormat

/** The fund-trace rows of the merchant balance list, one FundTraceItemCard each. */
fun LazyListScope.InvoiceItemList(items: List<FundTraceItem>, dateFormat: SimpleDateFormat) {
    items(items) { item -> FundTraceItemCard(item, 0, dateFormat) }
}
