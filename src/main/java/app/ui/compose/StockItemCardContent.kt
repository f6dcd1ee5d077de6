/*
 * Renders one StockItem as a card body: a 72dp rounded thumbnail on the left and, to its right,
 * the product name above two labelled stock rows. The class implements ColumnContent, so a parent
 * column calls invoke during composition and passes its ColumnScope, which this code does not use.
 * All colours come from IBestTheme.colors, so a theme change restyles every part.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.bribelix.android.company.R
import com.bribelix.android.company.api.StockItem
import com.bribelix.ibest.ui.theme.IBestTheme

// Card body for a stock item: cover image, product name, current and pending stock counts.
class StockItemCardContent(val stockItem: StockItem) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The name serves both as the image's content description and as the title text.
        val coverImg = stockItem.product.coverImg
        val name = stockItem.product.name
        val colors = IBestTheme.colors

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()) {
            // The clip comes before the background so the fill follows the 8dp rounded corners.
            // The fill shows behind the image while it loads.
            Box(Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).background(colors.cardBackground),
                contentAlignment = Alignment.Center
            ) {
                // The same default drawable is passed as both the placeholder and the error
                // painter, so loading and failed loads look identical. Crop fills the 72dp square
                // and trims whatever overflows.
                AsyncImage(coverImg, name, Modifier.fillMaxSize(),
                    painterResource(R.drawable.default_img), painterResource(R.drawable.default_img),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives this column all width left after the 72dp image and the 14dp
            // spacer. On a 360dp row that is 274dp, which is what lets a long name ellipsize
            // instead of overflowing.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // With a single line and Ellipsis, long names are cut off with "…" rather than
                // wrapping.
                Text(name,
                    color = colors.textPrimary,
                    fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis, maxLines = 1
                )
                Spacer(Modifier.height(10.dp))

                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The 4x16dp accent bar marks the current-stock row and matches the accent
                    // colour of its count.
                    Box(Modifier.width(4.dp).height(16.dp).clip(RoundedCornerShape(2.dp)).background(colors.accent))
                    Spacer(Modifier.width(8.dp))
                    Text("当前库存", color = colors.textSecondary, fontSize = 13.sp)
                    Spacer(Modifier.width(6.dp))
                    // The raw stockNum is interpolated with the unit suffix appended, with no
                    // number formatting.
                    Text("${stockItem.stockNum}瓶",
                        color = colors.accent, fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(Modifier.height(6.dp))
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The pending-coloured bar sets this row apart from the current-stock row
                    // above it.
                    Box(Modifier.width(4.dp).height(16.dp).clip(RoundedCornerShape(2.dp)).background(colors.pending))
                    Spacer(Modifier.width(8.dp))
                    Text("待确认库存", color = colors.textSecondary, fontSize = 13.sp)
                    Spacer(Modifier.width(6.dp))
                    // frozenStock is drawn smaller and in textPrimary rather than accent, so the
                    // current count stays the more prominent figure.
                    Text("${stockItem.frozenStock}瓶",color = colors.textPrimary, fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

}
