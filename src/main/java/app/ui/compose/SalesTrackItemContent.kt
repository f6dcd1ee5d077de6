/*
 * Renders the body of one sales-tracking card from a SalesTrackItem: the shop name over the
 * product name, a divider with a gap on each side, then a two-by-two grid of counts (stock, buyer,
 * seller and company seller), each drawn by DataItem. The item is fixed at construction. Because
 * invoke is an extension on ColumnScope, it can only be called from inside a Column, and it places
 * its own full-width Column there.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.company.data.model.SalesTrackItem
import com.bribelix.ibest.ui.theme.IBestTheme

class SalesTrackItemContent(
    private val item: SalesTrackItem,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) comes from the enclosing RowScope and gives this text column all of
                // the row's free width.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = item.shopName,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        color = IBestTheme.colors.primaryText,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = item.productName,
                        fontSize = 13.sp,
                        color = IBestTheme.colors.secondaryText,
                    )
                }
            }

            // The 12 gaps above and below the divider match, so the divider sits centred between
            // the heading and the grid.
            ComposeHelpers.verticalGap(12f, Modifier)

            HorizontalDivider(
                thickness = 1.dp,
                color = IBestTheme.colors.divider,
            )

            ComposeHelpers.verticalGap(12f, Modifier)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each grid row splits its width equally between two weight(1f) cells with 8dp
                // between them, so each cell gets (width − 8dp) / 2; for example, a 328dp row
                // gives two 160dp cells.
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "库存数",
                    value = item.stockNums.toString(),
                )
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "购买数",
                    value = item.buyerNums.toString(),
                )
            }

            // The gap between the two grid rows is 10, slightly tighter than the 12 around the
            // divider.
            ComposeHelpers.verticalGap(10f, Modifier)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // This row uses the same weights and spacing as the one above, so seller counts
                // line up under stock counts and company-seller counts line up under buyer counts.
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "开单数",
                    value = item.sellerNums.toString(),
                )
                DataItem(
                    modifier = Modifier.weight(1f),
                    label = "集采开单数",
                    value = item.companySellerNums.toString(),
                )
            }
        }
    }
}
