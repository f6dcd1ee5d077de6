/*
 * Draws one stock row for a trip: a cropped 76dp product image on the left and, beside it, the
 * product name above two figures, each marked with a colored dot. The first figure is the quantity
 * the caller passes in, not a field of the item. The second is the item's frozenStock, shown in
 * warning colors. Both figures carry the 瓶 unit suffix.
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
import app.ui.theme.ThemeColors

@Composable
fun ColumnScope.TripStockItemCardContent(
    item: StockItem,
    colors: ThemeColors,
    quantity: Int
) {
    // pv sets the image's corner radius, the gap after the image and the gap under the name, so
    // changing it moves all three.
    val pv = 14f
    val imgSize = 76f
    
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop fills the 76dp square, trimming whichever side of the cover image overflows.
        AsyncImage(
            model = item.product.coverImg,
            contentDescription = item.product.name,
            modifier = Modifier.size(imgSize.dp).clip(RoundedCornerShape(pv.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(pv.dp))
        // weight(1f) gives the text column all the width left after the image and its 14dp spacer,
        // which lets the name ellipsize instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(text = item.product.name, color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Spacer(modifier = Modifier.height(pv.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // RoundedCornerShape(50) rounds the corners by 50 percent of the size, so this 8dp
                // box is drawn as a circle.
                Box(modifier = Modifier.size(8.dp).clip(RoundedCornerShape(50)).background(colors.primary))
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "当前库存", color = colors.textSecondary, fontSize = 13.sp)
                Spacer(modifier = Modifier.width(6.dp))
                // For example, a quantity of 12 shows as 12瓶.
                Text(text = "$quantity" + "瓶", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.size(8.dp).clip(RoundedCornerShape(50)).background(colors.warning))
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "待确认库存", color = colors.textSecondary, fontSize = 13.sp)
                Spacer(modifier = Modifier.width(6.dp))
                // Uses the warning colors, unlike the primary-colored current-stock row above.
                Text(text = "${item.frozenStock}瓶", color = colors.warningText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
