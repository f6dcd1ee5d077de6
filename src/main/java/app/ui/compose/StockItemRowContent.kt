/*
 * Draws one stock line from a single CombinedStockItem. The left side holds the cover image,
 * product name, warning badge and stock label, and a quantity stepper sits on the right. The
 * stepper shows item.addQuantity and sends every change through onRemove. The shown count only
 * moves when the caller supplies an updated item and the row recomposes. The outbound flag picks
 * the stock label prefix.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.company.state.CombinedStockItem
import kotlin.Function1
import app.ui.compose.StockWarningRow
import ui.components.stepper.IBestStepper

/**
 * All three properties are private vals, so new item data needs a new instance.
 */
class StockItemRowContent(
    private val item: CombinedStockItem,
    private val onRemove: Function1<Any?, Any?>,
    private val outbound: Boolean,
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this block all the width the spacer and stepper leave, which pushes
            // the stepper to the right edge.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same drawable resource is used while loading and when loading fails. Crop
                // fills the 68dp square before the 8dp rounded clip is applied.
                AsyncImage(
                    model = item.coverImg,
                    contentDescription = item.productName,
                    modifier = Modifier.size(68.dp).clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(2131230931),
                    error = painterResource(2131230931),
                    contentScale = ContentScale.Crop,
                )

                Spacer(modifier = Modifier.width(14.dp))
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp), // 文本间距
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = item.productName,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // StockWarningRow gets the whole item, and this Surface only adds the rounded
                    // error-container background behind it.
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = MaterialTheme.colorScheme.errorContainer,
                    ) {
                        StockWarningRow(item)
                    }

                    // Only the prefix depends on outbound. The number is managerStock in both
                    // cases.
                    Text(
                        text = "${if (outbound) "出差队库存: " else "经理库存: "}${item.managerStock}瓶",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Keyed on onRemove, so the adapter is rebuilt only when the callback changes. It
            // truncates the stepper's Double to Int, so 3.0 is passed to onRemove as 3.
            val onValueChanged = remember(onRemove) { { value: Double -> onRemove(value.toInt()); Unit } }
            // The bounds are 0 to managerStock in steps of 1. With managerStock 5, the allowed
            // values are 0 through 5, the same stock figure shown in the label.
            IBestStepper(
                value = item.addQuantity.toDouble(),
                onValueChange = onValueChanged,
                minValue = 0.0,
                maxValue = item.managerStock.toDouble(),
                step = 1.0,
                height = 28.dp,
                fieldWidth = 36.dp,
            )
        }
    }
}
