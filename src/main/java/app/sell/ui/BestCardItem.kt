/*
 * Draws one product row: a cropped cover image, the name with a stock badge, and a stepper at the
 * end. The item holds no state of its own. The stepper shows the position passed in and forwards
 * each change to onValueChange, so the shown number moves only when the caller supplies a new
 * position.
 */
package app.sell.ui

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ColumnContent
import coil.compose.AsyncImage
import com.bribelix.android.sell.data.model.SellProduct
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.stepper.IBestStepper

/**
 * 商品创建项卡片内容：
 * - 左：72×72 圆角封面图
 * - 中：名称 + 包里库存标签
 * - 右：IBestStepper，value=position
 */
class BestCardItem(
    private val product: SellProduct,
    private val position: Int,
    private val onValueChange: (Double) -> Unit
) : ColumnContent {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val colors = IBestTheme.colors
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image is clipped to 8 dp corners and cropped to fill the 72 dp square; the
            // placeholder colour shows wherever no image has been drawn.
            AsyncImage(
                model = product.coverImg,
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.placeholder),
                contentScale = ContentScale.Crop,
            )

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives this column all the width left after the image, spacer and stepper,
            // which pushes the stepper to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // maxLines = 1 keeps a long name on a single line.
                Text(
                    text = product.name,
                    maxLines = 1,
                    style = TextStyle(
                        color = colors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )

                Spacer(Modifier.height(4.dp))
                // Only stock above zero uses the primary colour; for example, stock 3 is primary,
                // while 0 or a negative count is danger.
                val stockColor = if (product.stock > 0) colors.primary else colors.danger
                // The badge background is the stock colour at 10% alpha, a light tint behind text
                // of the same colour.
                Box(
                    modifier = Modifier
                        .background(
                            color = stockColor.copy(alpha = 0.1f),
                            shape = RoundedCornerShape(4.dp),
                        )
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This uses the same stock test as stockColor, so both must change together.
                    Text(
                        text = "包里库存: ${product.stock}",
                        style = TextStyle(
                            color = if (product.stock > 0) colors.primary else colors.danger,
                            fontSize = 10.sp,
                        ),
                    )
                }
            }

            // Keyed on onValueChange, so the wrapper lambda is rebuilt only when the callback
            // instance changes.
            val onStepperChange = remember(onValueChange) { { value: Double -> onValueChange(value) } }
            // The position is shown as a Double (2 becomes 2.0); minValue 0.0 stops it going below
            // zero, and no upper bound is set here.
            IBestStepper(
                value = position.toDouble(),
                onValueChange = onStepperChange,
                minValue = 0.0,
                height = 28.dp,
                fieldWidth = 36.dp,
            )
        }
    }
}
