/*
 * Draws one row of a lazy list. It picks a card composable from the integer type given at
 * construction and casts the element at the requested index to that card's model. The navigation
 * controller is handed to each card or click handler, and when it is null a letter click does
 * nothing. The type must match the class of the list's elements, or the cast throws during
 * composition.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mailbox.ui.LetterItem
import app.sell.ui.InvoiceItemCard
import app.sell.ui.OrderStatisticsItemCard
import app.sell.ui.salesmanCard
import com.bribelix.android.company.data.model.OrderStatisticsItem
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.mailbox.data.Letter
import com.bribelix.android.sell.data.model.InvoiceItem
import com.bribelix.android.sell.data.model.WalletDistributionItem
import androidx.navigation.NavController

/**
 * 构造方法，用于创建一个LazyItemContent实例
 * 
 * @param type 对象的类型，用于确定 lazyItem 的类型：DATA_HISTORY = 0,  letterItem = 1, invoiceItem = 2, orderItem1 = 3，其余值为钱包分配条目
 * @param data 数据列表，用于填充 lazyItem 的数据
 * @param callback 传给各条目的导航对象，可为 null
 */
class LazyItemContent(private val type: Int, private val data:List<Any>, private val callback: NavController?) {
    @Composable
    operator fun invoke(scope: LazyItemScope, content: Int) {
        when (type) {
            DATA_HISTORY -> {
                val contentItem: ContentItem = data[content] as ContentItem
                val clickAction = ContentClickAction(callback, contentItem)
                ReadingHistoryComposables.readingHistoryItem(contentItem, clickAction)
            }
            letterItem -> {
                val letter: Letter = data[content] as Letter
                LetterItem(
                    letter = letter,
                    onLetterClick = {
                        callback?.navigate(Register(letter.partner!!.name))
                    }
                )
            }
            invoiceItem -> {
                val invoiceItem: InvoiceItem = data[content] as InvoiceItem
                InvoiceItemCard(invoiceItem,callback)
            }
            orderItem1->{
                val orderStatisticsItem: OrderStatisticsItem = data[content] as OrderStatisticsItem
                OrderStatisticsItemCard(orderStatisticsItem,callback)
            }
            else -> {
                val salesmanItem: WalletDistributionItem = data[content] as WalletDistributionItem
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    salesmanCard(salesmanItem= salesmanItem, callback =callback)
                }
            }
        }
    }

    /**
     * These are the type codes callers pass to the constructor; every other value takes the else
     * branch.
     */
    companion object{
        const val DATA_HISTORY = 0
        const val letterItem = 1
        const val invoiceItem = 2
        const val orderItem1 = 3
    }
}
