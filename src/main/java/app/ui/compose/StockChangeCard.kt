/*
 * Renders one StockChange as a card body: a header row pairing a label with the change's createdAt
 * text, an optional remark row, a thin divider, then one StockChangeItemRow per entry of
 * stockChangeItems, in list order. Every color comes from the ThemeColors passed in, so the card
 * follows whatever theme the caller supplies. The ColumnScope passed to invoke goes unused, and
 * the card lays out its own full-width Column instead.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelix.android.company.api.StockChange
import app.ui.theme.ThemeColors

class StockChangeCard(
    val stockChange: StockChange,
    val colors: ThemeColors
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween pushes the icon-and-label group to the start and the timestamp to the
            // end of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "🕐", fontSize = 14.sp)
                    Text(
                        text = "盘点时间",
                        color = colors.label,
                        fontSize = 14.sp
                    )
                }
                // createdAt is shown exactly as the StockChange holds it, with no formatting here.
                Text(
                    text = stockChange.createdAt,
                    color = colors.date,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // The remark row and the 12.dp spacer above it appear only when the remark is
            // non-empty, so no gap is left under the header otherwise; a remark of only spaces
            // still counts as non-empty and shows the row.
            if (stockChange.remark.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(text = "📝", fontSize = 14.sp)
                    Text(
                        text = "备注",
                        color = colors.label,
                        fontSize = 14.sp
                    )
                    // weight(1f) gives the remark whatever width is left after the icon and label,
                    // aligned to the end; longer text wraps to at most two lines and then ends in
                    // an ellipsis.
                    Text(
                        text = stockChange.remark,
                        modifier = Modifier.weight(1f),
                        color = colors.value,
                        fontSize = 14.sp,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }

            // This Box is the divider: padding comes before height, so it keeps 16.dp above and
            // below while the colored strip stays 1.dp tall, 33.dp in total.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .height(1.dp)
                    .background(colors.divider)
            )

            // Items stack with 12.dp between them; an empty stockChangeItems list leaves the
            // divider as the last thing drawn.
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                for (item in stockChange.stockChangeItems) {
                    StockChangeItemRow(item = item)
                }
            }
        }
    }
}
