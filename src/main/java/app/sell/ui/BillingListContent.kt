/*
 * Renders the billing list into a lazy list scope. Each entry of the observed list gets one row,
 * and the panel for that row is chosen by the entry's runtime type. Two fixed rows follow the
 * entries, and the header row receives both counts.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import java.util.Calendar

/**
 * 列表内容：列表项及其后的两个附加项
 */
private data class BillingListContent(
    private val itemsState: State<List<Any?>>,
    private val headerCount: Int,
    private val footerCount: Int
) {
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        val itemsList = itemsState.value
        
        // Any entry that matches no branch, including null, still takes a slot in the list but
        // draws nothing.
        scope.items(itemsList) { item ->
            when (item) {
                is BillingTotalItem -> {
                    BillingTotalPanel(item)
                }
                is InvoiceItem -> {
                    BillingInvoiceItemPanel(item)
                }
                is GoodsItem -> {
                    SalesmanStockItemPanel(item)
                }
                is Pair<*, *> -> {
                    // 处理自动售货数据项 (Calendar, List<VendingRecordItem>)
                    @Suppress("UNCHECKED_CAST")
                    val vendingPair = item as? Pair<Calendar, List<VendingRecordItem>>
                    vendingPair?.let { (date, records) ->
                        VendingRecordItemsDisplay(date, records)
                    }
                }
            }
        }

        // These two rows are added after the entry rows, so they always sit at the end of the
        // list.
        scope.item { 
            SalesmanStockHeader(headerCount, footerCount) 
        }
        
        scope.item { 
            SalesmanStockFooter() 
        }
    }
}
