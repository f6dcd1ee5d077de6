/*
 * Draws one team member's stock summary as a card: a header strip with the member's name and
 * phone, then a three-column table of products with in-bag and pending counts, then a totals row.
 * The class plugs into the ColumnContent contract, and its invoke builds the whole card from the
 * TeamMemberStock given at construction. The table header, item rows and totals row use the same
 * 1.5/1/1 weights, so their columns line up vertically.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.TeamMemberStock
import app.ui.divider.divider
import app.ui.compose.ColumnContent
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The summary is a constructor value, and invoke reads its fields each time it composes; the class
 * keeps no state of its own.
 */
class TeamMemberStockCardContent(
    private val summary: TeamMemberStock
) : ColumnContent {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // padding (16dp) frames the header strip and the table body; spacing (8dp) drives the
        // smaller gaps, row insets and the 4dp header corner radius via spacing / 2.
        val padding = 16.dp
        val spacing = 8.dp

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 头部：人名 + 用户手机
            Row(
                modifier = Modifier.fillMaxWidth().background(IBestTheme.colors.surface).padding(padding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The outer row uses SpaceBetween, so this name group sits at the start and the
                // phone group below is pushed to the end edge.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Person,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = IBestTheme.colors.primary
                    )
                    Spacer(Modifier.width(spacing))
                    // The safe call plus Elvis shows "--" when either userInfo or its nickName is
                    // null.
                    Text(
                        text = summary.userInfo?.nickName ?: "--",
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // Phone group: smaller icon, text and gap than the name group, in the secondary
                // colour.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Phone ,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = IBestTheme.colors.textSecondary
                    )
                    // Half of spacing gives a 4dp gap, tighter than the 8dp gap beside the name.
                    Spacer(Modifier.width(spacing / 2))
                    Text(
                        text = summary.userInfo?.mobile ?: "--",
                        color = IBestTheme.colors.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }

            // Table body; the header, item rows and totals all share this column's 16dp padding.
            Column(
                modifier = Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 表头行
                Row(
                    modifier = Modifier.fillMaxWidth().background(
                        color = IBestTheme.colors.surface.copy(alpha = 0.5f),
                        shape = RoundedCornerShape(spacing / 2)
                    )
                        .padding(horizontal = spacing, vertical = spacing),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top

                ) {
                    // With weights 1.5, 1 and 1, the name column gets 1.5 / 3.5, about 43% of the
                    // row width, and each count column gets about 29%.
                    Text("商品名称", modifier = Modifier.weight(1.5f), color = IBestTheme.colors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    Text("包里库存", modifier = Modifier.weight(1f), color = IBestTheme.colors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                    Text("待确认", modifier = Modifier.weight(1f), color = IBestTheme.colors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                }
                // Gap between the shaded table header and the first item row.
                Spacer(Modifier.height(spacing))
                // 商品列表
                summary.stockItems.forEachIndexed { index, stock ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = spacing, vertical = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Long product names are cut to one line with an ellipsis, so a row never
                        // grows taller than its counts.
                        Text(stock.product.name, modifier = Modifier.weight(1.5f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        // Only a negative available count switches to the error colour: -3 is
                        // highlighted, while 0 or 5 use the normal text colour.
                        Text(stock.availableStock.toString(), modifier = Modifier.weight(1f), color = if (stock.availableStock < 0) IBestTheme.colors.error else IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                        // The pending (frozen) count always uses the secondary colour, whatever
                        // its value.
                        Text(stock.frozenStock.toString(), modifier = Modifier.weight(1f), color = IBestTheme.colors.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
                    }
                    // Dividers go only between rows. With 3 items, lastIndex is 2, so dividers
                    // follow indices 0 and 1 but not the last row. An empty list draws no rows and
                    // no dividers, leaving the table header followed directly by the totals
                    // divider.
                    if (index < summary.stockItems.lastIndex) {
                        divider(modifier = Modifier.padding(horizontal = spacing))
                    }
                }

                // 底部：合计
                divider(modifier = Modifier.padding(vertical = 12.dp))
                // Totals row, inset like the item rows so its columns line up with them.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = spacing),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("合计", modifier = Modifier.weight(1.5f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    // The totals come straight from the summary's own fields rather than being
                    // summed from the rows here; the in-bag total is the most emphasised figure on
                    // the card.
                    Text(summary.totalInBagStock.toString(), modifier = Modifier.weight(1f), color = IBestTheme.colors.primary, fontSize = 18.sp, fontWeight = FontWeight.ExtraBold, textAlign = TextAlign.Center)
                    Text(summary.totalFrozenStock.toString(), modifier = Modifier.weight(1f), color = IBestTheme.colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                }
            }
        }
    }


}
