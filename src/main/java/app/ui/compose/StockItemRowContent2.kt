/*
 * Draws one stock line inside a column: a cropped cover picture, the product name, two stock
 * counts and a stepper for the quantity to add. The row keeps no state of its own. The stepper
 * shows item.addQuantity and reports each change through the callback, so a caller must supply a
 * new item for the new count to appear.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.CombinedStockItem
import coil.compose.AsyncImage
import ui.components.stepper.IBestStepper
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The Int passed to onItemClick is the stepper's new quantity, truncated from its Double value,
 * not a position or id.
 */
class StockItemRowContent2(
    private val item: CombinedStockItem,
    private val onItemClick: (Int) -> Unit,
    private val isBranchStock: Boolean,
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The inner row takes weight 1f, so it fills the width the stepper leaves, and
        // SpaceBetween keeps the stepper at the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 商品图标和信息
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,

                horizontalArrangement = Arrangement.Start
            ) {
                // The 60 dp box goes through ComposeHelpers.clipRounded with 8, and Crop scales
                // the picture to fill it, cutting off any overflow.
                AsyncImage(
                    model = item.coverImg,
                    contentDescription = item.productName,
                    modifier = ComposeHelpers
                        .clipRounded(
                            Modifier
                                .size(60.dp), 8
                        ),
                    contentScale = ContentScale.Crop,
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item.productName,
                        color = IBestTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "已有库存: ${item.currentStock}瓶",
                        color = IBestTheme.colors.textSecondary,
                        fontSize = 12.sp
                    )
                    // The label depends on isBranchStock, but the number is always managerStock,
                    // the same value that caps the stepper.
                    Text(
                        text = "${if (isBranchStock) "出差队库存: " else "经理库存: "}${item.managerStock}瓶",
                        color = IBestTheme.colors.primary,
                        fontSize = 12.sp
                    )
                }
            }

            // The bounds keep the quantity between 0 and managerStock: with managerStock 12 the
            // stepper stops at 12, and a value of 3.0 reaches the callback as 3.
            IBestStepper(
                value = item.addQuantity.toDouble(),
                onValueChange = { value -> onItemClick(value.toInt()) },
                minValue = 0.0,
                maxValue = item.managerStock.toDouble()
            )
        }
    }
}
