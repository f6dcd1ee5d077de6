/*
 * Renders a stock report as a heading followed by one horizontal bar row per item, or an
 * empty-state placeholder when there are no items. As a ColumnContent, it is invoked with a column
 * scope and draws the whole report inside that column. Each bar's length is the item's stock as a
 * fraction of the constructor's totalStock, capped at a full track, so totalStock sets the scale
 * for every row.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.api.ReportStockItem
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.compose.ColumnContent
import app.ui.empty.EmptyPlaceholder

/** 库存报表：横向条形图 */
class InventoryReportContent(
    private val items: List<ReportStockItem>,
    private val totalStock: Int
) : ColumnContent {
    /**
     * Reads only the items and totalStock given to the constructor.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "库存报表",
                color = LocalAppColors.current.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Fixed gap between the title and either the placeholder or the bar list.
            Spacer(modifier = Modifier.height(24.dp))
            // An empty list shows only the placeholder, so no bar is sized and totalStock is never
            // read.
            if (items.isEmpty()) {
                EmptyPlaceholder(text = "暂无库存数据")
            } else {
                // spacedBy adds 12dp between consecutive rows only, not before the first row or
                // after the last.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Rows follow list order, since the list is not sorted here.
                    items.forEach { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The fixed 120dp label width makes every bar start at the same x
                            // position, whatever the name's length.
                            Text(
                                text = item.name,
                                color = IBestTheme.colors.primaryText,
                                fontSize = 14.sp,
                                modifier = Modifier.width(120.dp)
                            )
                            // weight(1f) gives the track all the width left after the 120dp name,
                            // the 12dp spacer and the 60dp count, so the track's length varies
                            // with screen width.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(24.dp)
                                    .background(
                                        IBestTheme.colors.trackColor,
                                        RoundedCornerShape(12.dp)
                                    )
                            ) {
                                // The fill is stock / totalStock of the track's width: stock 30
                                // with totalStock 120 fills 0.25, while stock 150 with totalStock
                                // 100 gives 1.5, which is capped to 1 so the bar stays inside the
                                // track.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth(
                                            (item.stock.toFloat() / totalStock).coerceAtMost(1f)
                                        )
                                        .fillMaxHeight()
                                        .background(
                                            Brush.horizontalGradient(
                                                listOf(
                                                    IBestTheme.colors.barStart,
                                                    IBestTheme.colors.barStart
                                                )
                                            ),
                                            shape = RoundedCornerShape(12.dp)
                                        )
                                )
                            }
                            Spacer(modifier = Modifier.width(12.dp))
                            // The fixed 60dp, end-aligned count column lines up the numbers' right
                            // edges across rows.
                            Text(
                                text = item.stock.toString(),
                                color = IBestTheme.colors.primaryText,
                                fontSize = 14.sp,
                                textAlign = TextAlign.End,
                                modifier = Modifier.width(60.dp),
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}
