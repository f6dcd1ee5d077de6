/*
 * Shows one summary figure as a small grey-styled label stacked over a larger value. The label
 * uses the theme's labelText color, while the value takes the caller's barColor. The ratio is
 * handed unchanged to amount.AmountTextComposable for formatting.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

@Composable
fun SummaryItemContent(
    label: String,
    ratio: Double,
    barColor: Color
) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
            // Label is fixed at 12sp, smaller than either value size below.
            Text(
                text = label,
                style = TextStyle(
                    color = colors.labelText,
                    fontSize = 12.sp
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The ratio is passed as the amount with two sizes, 18sp and 14sp, and barColor.
            amount.AmountTextComposable(
                amount = ratio,
                amountSize = 18.sp,
                fontSize = 14.sp,
                color = barColor
            )
        }
}
