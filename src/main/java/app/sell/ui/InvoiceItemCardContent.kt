/*
 * Draws the body of an invoice card as one full-width row, to be called inside a card's column
 * through the ColumnScope receiver. On the left, a weighted column stacks two label-value lines:
 * the application date from createdAt, and the invoiced amount from the order's payAmount. On the
 * right, a small detail button runs InvoiceClickAction for this item and the possibly null
 * navigator. Nothing is held here beyond the two constructor values, so each card reads its own
 * invoiceItem.
 */
package app.sell.ui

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import com.bribelix.android.sell.data.model.InvoiceItem
import com.bribelix.ibest.ui.theme.IBestTheme
import button.StyledButton
import button.ButtonVariant
import button.ButtonSize

internal class InvoiceItemCardContent(
    private val invoiceItem: InvoiceItem,
    private val navigator: androidx.navigation.NavController?
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // SpaceBetween, together with the left column's weight(1f), lets the text take all
        // leftover width and pushes the button to the far end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 申请时间 + 开票金额
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // 申请时间
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "申请日期",
                        fontSize = 12.sp,
                        color = IBestTheme.colors.textSecondary
                    )
                    Spacer(Modifier.width(8.dp))
                    // createdAt is shown exactly as stored, with no date parsing or formatting.
                    Text(
                        text = invoiceItem.createdAt,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        color = IBestTheme.colors.textPrimary
                    )
                }

                // The 12dp gap separates the date line from the amount line, while the 8dp spacers
                // separate each label from its value.
                Spacer(Modifier.height(12.dp))

                // 开票金额
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "开票金额",
                        fontSize = 12.sp,
                        color = IBestTheme.colors.textSecondary
                    )
                    Spacer(Modifier.width(8.dp))
                    // Dividing by 100.0 rather than 100 forces floating-point division, so a
                    // payAmount of 12345 displays as 123.45 instead of being truncated to 123.
                    AmountTextComposable(
                        value = invoiceItem.order.payAmount / 100.0,
                        color = IBestTheme.colors.primary,
                        fontSize = 18.sp
                    )
                }
            }

            // 明细按钮
            StyledButton(
                text = "明细",
                variant = ButtonVariant.DEFAULT,
                size = ButtonSize.SMALL,
                block = true,
                onClick = remember(invoiceItem, navigator) {
                    {
                        // The trailing () runs the action at click time. The lambda is rebuilt
                        // only when invoiceItem or navigator changes, and a null navigator is
                        // passed through unchanged.
                        InvoiceClickAction(invoiceItem, navigator, 0)()
                    }
                }
            )
        }
    }
}
