/*
 * Draws one goods row in a column: a selection switch, an 88dp cover image, and a text column with
 * the name, spec, stock, price and a quantity stepper. The caller owns checkedState and
 * quantityState. The switch and the stepper write the new value into that state first, then call
 * onClick or onQuantityChange, so the callback can read the value it was given. The price shown is
 * the unit price multiplied by the unit's product count, divided by 100.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.action.SwitchComponents as Switch
import ui.components.stepper.IBestStepper
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bribelix.android.company.api.GoodsItem
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun ColumnScope.GoodsItemCardContent(
    onClick: () -> Unit,
    item: GoodsItem,
    checkedState: MutableState<Boolean>,
    onQuantityChange: (Int) -> Unit,
    quantityState: MutableState<Int>,
) {
    // Vertical centering lines up the switch and the 88dp image with the middle of the text
    // column, which is also 88dp tall.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // This lambda is rebuilt only when onClick changes. It stores the new checked flag before
        // calling onClick, so onClick already sees the switch's new value.
        val onCheckedChange = remember(onClick) {
            { isChecked: Boolean ->
                checkedState.value = isChecked
                onClick()
            }
        }
        Switch(
            checked = checkedState.value,
            onCheckedChange = onCheckedChange,
        )

        Spacer(modifier = Modifier.width(12.dp))

        // 商品图片方块（固定 88dp 边长）
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.coverImg)
                .crossfade(true)
                .build(),
            contentDescription = item.name,
            modifier = Modifier
                .size(88.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(IBestTheme.colors.background),
            contentScale = ContentScale.Crop,
        )

        Spacer(modifier = Modifier.width(12.dp))

        // 商品名称 + 价格 + 库存
        Column(
            modifier = Modifier
                .weight(1f)
                .height(88.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // The enclosing column is fixed at 88dp to match the image and uses SpaceBetween. The
            // name, limited to two lines, stays at the top and the spec/price row stays at the
            // bottom.
            Text(
                text = item.name,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = IBestTheme.colors.textPrimary,
                maxLines = 2,
            )

            // SpaceBetween puts spec and stock on the left and price and stepper on the right.
            // Bottom alignment lines up the lower edges of both columns.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                // 规格 & 库存
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Example: a unit named 箱 with productNum 12 renders as 规格：每箱12.
                    Text(
                        text = "规格：每${item.productUnit.name}${item.productUnit.productNum}",
                        fontSize = 12.sp,
                        color = IBestTheme.colors.textSecondary,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    // Stock is shown as a count followed by the same unit name, for example 30箱.
                    Text(
                        text = "库存：${item.stock}${item.productUnit.name}",
                        fontSize = 12.sp,
                        color = IBestTheme.colors.textSecondary,
                    )
                }

                // 价格（分 → 元，单位元显示）
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // Example: productNum 5 and price 120 give 600 / 100.0 = 6.0, rendered as
                    // ¥6.0. The division by 100.0 always produces a decimal result.
                    Text(
                        text = "¥${(item.productUnit.productNum * item.price) / 100.0}",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = IBestTheme.colors.primary,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The stepper reports a Double, and toInt truncates any fraction. The state is
                    // updated before onQuantityChange runs, just as the switch handler above does.
                    val onValueChange = remember(onQuantityChange) {
                        { v: Double ->
                            quantityState.value = v.toInt()
                            onQuantityChange(v.toInt())
                        }
                    }
                    // The stepper is bounded from 1 up to item.stock. Its displayed value always
                    // comes from quantityState, so it only changes when the handler above stores a
                    // new value.
                    IBestStepper(
                        value = quantityState.value.toDouble(),
                        onValueChange = onValueChange,
                        minValue = 1.0,
                        maxValue = item.stock.toDouble(),
                        height = 24.dp,
                    )
                }
            }
        }

    }

}
