/*
 * Draws an order summary: the products one after another with dividers between them, then a
 * closing divider and three label and value rows for item count, total and goods total. The
 * quantity is the sum of each product's nums. Each amount is the stored value divided by 100 and
 * printed with two decimals. All colors come from the passed ThemeColors.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.company.data.model.OrderItem
import com.bribelix.android.company.data.model.OrderItemProduct
import java.util.Locale

/**
 * Declared on ColumnScope, so it can only be called inside a Column; its own padded Column stacks
 * the content from the top-left.
 */
@Composable
fun ColumnScope.OrderProductsCard(
    orderItem: OrderItem,
    colors: ThemeColors
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 商品列表
        orderItem.orderItems.forEachIndexed { index, product ->
            OrderProductDetailItem(product = product)
            // Separators go only between products, found by index, so an equal earlier product
            // still gets one.
            if (index != orderItem.orderItems.lastIndex) {
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(color = colors.divider, thickness = 1.dp)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        
        // The closing divider is drawn even when the list is empty, so an order with no products
        // shows only this divider and the totals.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(color = colors.divider, thickness = 1.dp)
        Spacer(modifier = Modifier.height(12.dp))
        
        // 合计信息
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // sumOf over an empty list gives 0, so the label reads 共0件; products with nums 2 and 3
            // give 共5件.
            val totalQuantity = orderItem.orderItems.sumOf { it.nums }
            Text(
                text = "共${totalQuantity}件",
                color = colors.onSurface,
                fontSize = 14.sp
            )
            // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, so
            // orderAmount 12345 shows as ¥123.45 and 5 as ¥0.05.
            Text(
                text = "合计 ¥${String.format(Locale.ROOT, "%.2f", orderItem.orderAmount / 100.0)}",
                color = colors.onSurfaceVariant,
                fontSize = 14.sp
            )
        }
        
        Spacer(modifier = Modifier.height(8.dp))
        
        // 商品总价
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "商品总价",
                color = colors.onSurface,
                fontSize = 14.sp
            )
            // goodsAmount goes through the same divide-by-100, two-decimal formatting as the order
            // amounts.
            Text(
                text = "¥${String.format(Locale.ROOT, "%.2f", orderItem.goodsAmount / 100.0)}",
                color = colors.onSurfaceVariant,
                fontSize = 14.sp
            )
        }
        
        Spacer(modifier = Modifier.height(8.dp))
        
        // 订单总价
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "订单总价",
                color = colors.onSurfaceVariant,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // The same orderAmount as the 合计 row, shown larger, in bold and in the primary color.
            Text(
                text = "¥${String.format(Locale.ROOT, "%.2f", orderItem.orderAmount / 100.0)}",
                color = colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
