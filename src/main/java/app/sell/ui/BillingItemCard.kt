/*
 * Renders one billing record as a vertical card in three parts: a header row with the salesman's
 * nickname and a formatted creation time, a rounded panel that draws each deposit entry through
 * ProductItem, and a right-aligned footer with the summed item count and the amount. Everything
 * shown is read from the BillingItem passed in, and the card keeps no state of its own.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.StringUtils
import app.ui.theme.LocalAppColors
import app.ui.util.ComposeHelpers
import com.bribelix.android.sell.data.model.BillingItem
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun BillingItemCard(billingItem: BillingItem) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Header: Operator (SalesMan) + Time
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // SpaceBetween pins the nickname to the left edge and the time to the right edge of
            // the row.
            Text(
                text = billingItem.salesman.nickName,
                color = IBestTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = StringUtils.formatDate(10, billingItem.createdAt),
                color = IBestTheme.colors.textSecondary,
                fontSize = 13.sp,
            )
        }

        // Body: Products list
        Column(
            modifier = ComposeHelpers.roundedBackground(
                modifier = Modifier.fillMaxWidth(),
                bgColor = IBestTheme.colors.cardBackground,
                corner = 8.dp
            )
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Draws one ProductItem per entry, in list order; an empty list leaves the padded
            // panel without children.
            billingItem.sellerBillingDepositsList.forEach { product ->
                ProductItem(product = product)
            }
        }

        // Footer: Total info
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Adds up nums over every entry on each composition: for example, entries with 2 and 3
            // show 共5件, and an empty list shows 共0件.
            val totalCount = billingItem.sellerBillingDepositsList.sumOf { it.nums }
            Text(
                text = "共${totalCount}件",
                color = LocalAppColors.current.textHint,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The amount is divided by 100.0 and printed with two decimals, so 12345 shows as
            // ¥123.45 and 5 shows as ¥0.05.
            Text(
                text = "¥%.2f".format(billingItem.depositAmount / 100.0),
                color = LocalAppColors.current.accent,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
