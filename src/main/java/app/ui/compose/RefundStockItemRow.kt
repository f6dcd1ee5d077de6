/*
 * Draws one row of the stock return list, with a cover image on the left and, to its right, the
 * product name, the current available stock and a stepper for the return amount. The stepper is
 * controlled: it shows viewState.nums and passes each new value to onValueChange without storing
 * it, so the number on screen only changes when the caller updates viewState. The stepper's range
 * runs from zero to the available stock.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.TripRefundStockItem
import app.ui.theme.AppColor
import com.bribelix.android.company.api.StockItem
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ui.components.stepper.IBestStepper

/**
 * 归还库存商品行组件
 * 显示商品名称、当前库存、归还数量输入
 */
@Composable
fun RefundStockItemRow(
    stockItem: StockItem,
    viewState: TripRefundStockItem,
    onValueChange: (Double) -> Unit
) {
    Row(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image loads asynchronously with a crossfade. Until it arrives, the placeholder
        // background fills the 80 dp rounded box, and Crop fills the square without stretching the
        // picture.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(stockItem.product.coverImg)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColor.imagePlaceholder),
            contentScale = ContentScale.Crop
        )

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives this column all the width left after the 80 dp image and the 12 dp gap,
        // so long names wrap inside it, up to two lines.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 商品名称
            Text(
                text = stockItem.product.name,
                maxLines = 2,
                style = TextStyle(
                    color = AppColor.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            // 当前库存
            Text(
                text = "当前库存: ${stockItem.availableStock}瓶",
                style = TextStyle(
                    color = AppColor.textSecondary,
                    fontSize = 12.sp
                )
            )

            // 8f.dp is the same size as 8.dp; the Float literal only changes the receiver type.
            Spacer(modifier = Modifier.height(8f.dp))

            // 归还数量输入
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "归还数量",
                    style = TextStyle(color = AppColor.textLabel, fontSize = 13.sp)
                )
                // Both numbers are converted to Double for the stepper. With 5 in stock, it is
                // given the range 0.0 to 5.0; with zero stock, both bounds are 0.0.
                IBestStepper(
                    minValue = 0.0,
                    maxValue = stockItem.availableStock.toDouble(),
                    value = viewState.nums.toDouble(),
                    onValueChange = { newValue ->
                        onValueChange(newValue)
                    },
                    height = 26.dp,
                    fieldWidth = 36.dp
                )
            }
        }
    }
}
