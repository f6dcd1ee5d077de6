/*
 * Renders one billing record as a card body: a header with the billing number and status, a block
 * of info fields, the creation time, an optional product table, and up to two groups of action
 * buttons. Because it implements ColumnContent, a caller invokes it with a ColumnScope, and it
 * draws its own full-width Column inside. Every displayed value comes from the single BillingItem
 * given at construction. Each button passes that same item back through its callback, so the
 * caller performs the actual binding, querying or cancelling.
 */
package app.sell.ui

import app.ui.compose.ColumnContent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import button.ButtonSize
import button.ButtonVariant
import button.StyledButton
import app.ui.theme.ThemeColors
import com.bribelix.android.sell.data.model.BillingItem

/**
 * Holds no mutable state, and bindable and isOwner only decide whether the bind button appears.
 */
class OrderCardContent(
    private val billingItem: BillingItem,
    private val colors: ThemeColors,
    private val bindable: Boolean,
    private val isOwner: Boolean,
    private val onBind: (BillingItem) -> Unit,
    private val onQuery: (BillingItem) -> Unit,
    private val onCancel: (BillingItem) -> Unit
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween puts the billing number at the left edge and the status text at the
            // right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = billingItem.billingNo, style = TextStyle(
                        color = colors.textColor, fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                PaymentStatusText(billingItem.status)
            }
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Both items take weight 1f, so each gets half the row width whatever its text
                // length.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    OrderInfoItem(modifier = Modifier.weight(1f), "会员姓名", billingItem.user.nickName)
                    // The type field is compared only with 1, so any other value, including
                    // unknown codes, shows the second label.
                    OrderInfoItem(
                        modifier = Modifier.weight(1f),
                        "订单类型",
                        if (billingItem.type == 1) "线下开单" else "收款码"
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The total is divided by 100 as a Double, so money 1250 shows as 12.5 and
                    // 1200 as 12.0. The paid amount on the next item is shown with yuanMoney's own
                    // toString and no scaling.
                    OrderInfoItem(modifier = Modifier.weight(1f), "总金额", (billingItem.money.toDouble() / 100).toString())
                    OrderInfoItem(modifier = Modifier.weight(1f), "实付金额", billingItem.yuanMoney.toString())
                }
                // Sums nums across all stock change items, so an empty list gives 0 and the
                // quantity field still shows.
                val totalAmount = billingItem.stockChangeItemsList.sumOf { it.nums }
                OrderInfoItem(modifier = Modifier.fillMaxWidth(), "总数量", "$totalAmount")
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = billingItem.createdAt,
                style = TextStyle(
                    color = colors.secondaryTextColor,
                    fontSize = 13.sp
                )
            )
            // The spacer sits inside the check so that no extra gap appears when there is no
            // table.
            if (billingItem.stockChangeItemsList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                ProductTable(billingItem.stockChangeItemsList)
            }

            // Query and cancel actions are shown only while none of the status bits 2, 4 and 8 is set
            if (!((billingItem.status and 4) != 0 || (billingItem.status and 10) != 0)) {
                // Status 1 reaches here because 1 and 4 and 1 and 10 are both 0. Status 5 is
                // stopped by mask 4, and status 3 by mask 10, which combines bits 2 and 8.
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    StyledButton(
                        variant = ButtonVariant.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "查询状态",
                        onClick = { onQuery(billingItem) }
                    )
                    // Keeps an 8dp gap between the two buttons, and Arrangement.End on the row
                    // right-aligns the pair.
                    Spacer(modifier = Modifier.width(8.dp))
                    StyledButton(
                        variant = ButtonVariant.DANGER,
                        size = ButtonSize.SMALL,
                        text = "取消订单",
                        onClick = { onCancel(billingItem) }
                    )
                }
            }

            // The bind button needs both flags. It is drawn after the query and cancel row, so a
            // card can show both groups at once.
            if (bindable && isOwner) {
                Spacer(modifier = Modifier.height(12.dp))
                StyledButton(
                    modifier = Modifier.fillMaxWidth(),
                    variant = ButtonVariant.PRIMARY,
                    text = "绑定家清网",
                    block = true,
                    pill = true,
                    onClick = { onBind(billingItem) }
                )
            }
        }
    }
}
