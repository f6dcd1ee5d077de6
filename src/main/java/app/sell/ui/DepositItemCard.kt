/*
 * Renders one deposit billing record as a column of rows spaced 12dp apart. It shows the deposit
 * amount converted from cents, then the date and the billing number, each falling back to "-" when
 * null. A divider, a heading and a ProductTable follow only when the record has deposit line
 * entries. Every value comes from the single BillingItem passed in, and colors are read from
 * LocalAppColors at composition, so nothing is stored or changed here.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.BillingItem

/**
 * The inside of one deposit billing card (DepositItemCard draws the card): amount, date and billing number, plus a product table only when line
 * items exist.
 */
@Composable
internal fun DepositItemCardContent(item: BillingItem) {
    run {
        // fillMaxWidth on this column and on each row below lets SpaceBetween push each value to
        // the right edge, opposite its label.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "存款金额",
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 14.sp
                )
                // The amount is in cents and divided by 100.0 before formatting to two decimals,
                // so 12345 shows as ¥123.45 and 5 as ¥0.05; String.format uses the default locale,
                // so the decimal separator follows the device.
                Text(
                    text = "¥${"%.2f".format(item.depositAmount / 100.0)}",
                    color = LocalAppColors.current.primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // This divider sets the amount apart from the date and billing-number rows under it.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = LocalAppColors.current.divider
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "存款日期",
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 14.sp
                )

                // A null creation time shows "-", so the row keeps its label and height.
                Text(
                    text = item.createdAt ?: "-",
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "流水号",
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 14.sp
                )
                // The billing number is capped at one line with an ellipsis, so a long value is
                // cut short instead of wrapping the row; a null value shows "-".
                Text(
                    text = item.billingNo ?: "-",
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // With an empty list, this divider, the heading and the table are all skipped, and the
            // card ends at the billing number row.
            if(!item.sellerBillingDepositsList.isEmpty()){
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = LocalAppColors.current.divider
                )
                Text(
                    text = "商品明细",
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
                // The same list that was checked above is passed unchanged.
                ProductTable(item.sellerBillingDepositsList)
            }

        }
    }
}
