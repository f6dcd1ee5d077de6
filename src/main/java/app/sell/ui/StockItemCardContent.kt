/*
 * Lays out one stock item as a single padded row. On the left is a cropped cover thumbnail. In the
 * middle are the product name and an optional short name, which take up all the leftover width. On
 * the right is a column of two metric views showing available and pending-confirmation stock.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bribelix.android.company.api.StockItem
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun ColumnScope.StockItemCardContent(item: StockItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The cover image loads asynchronously with no content description and is cropped to fill
        // a 44dp square with 10dp rounded corners.
        AsyncImage(
            model = item.product.coverImg,
            contentDescription = null,
            modifier = Modifier.size(44.dp).clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) lets this text column absorb all leftover width, so the metrics column keeps
        // its natural width and stays against the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.product.name,
                color = IBestTheme.colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The short name is added only when it is non-empty, so an empty value adds no blank
            // line and no extra 4dp gap.
            if (item.product.abbrName.isNotEmpty()) {
                Text(
                    text = item.product.abbrName,
                    color = IBestTheme.colors.textSecondary,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.End
        ) {
            // Both counts are shown with toString; available stock uses the primary text color,
            // while pending stock uses the warning color to set it apart.
            StockMetricView("可用库存", item.availableStock.toString(), IBestTheme.colors.textPrimary)
            StockMetricView("待确认库存", item.frozenStock.toString(), IBestTheme.colors.warning)
        }
    }
}
