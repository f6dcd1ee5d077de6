/*
 * Renders the bottom order summary bar, a surface-colored strip with a 1dp line along its top
 * edge. It shows the selected item count, the total price when that total is positive, and an
 * order button. Every figure is read from orderState.value during composition, so the bar
 * recomposes whenever the GoodsListState changes. The bar never changes that state; it only hands
 * the state to onOrderClick.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.GoodsListState
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import button.ButtonVariant
import button.StyledButton

/**
 * 底部下单汇总栏 — 带上边框
 */
class OrderSummaryBar(
    private val colors: ThemeColors,
    private val onOrderClick: (GoodsListState) -> Unit,
    private val orderState: State<GoodsListState>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.surface)
                .drawBehind {
                    // A y of zero puts the line on the top edge of the Column, drawn behind its
                    // content. The 1dp stroke is converted to pixels for the current density.
                    val y = 0f
                    drawLine(
                        color = colors.border,
                        start = androidx.compose.ui.geometry.Offset(0f, y),
                        end = androidx.compose.ui.geometry.Offset(size.width, y),
                        strokeWidth = 1.dp.toPx()
                    )
                }
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    // The count is joined directly into the text, so a selectedCount of 3 reads
                    // "共3件".
                    Text(
                        text = "共" + orderState.value.selectedCount + "件",
                        fontSize = 14.sp,
                        color = LocalAppColors.current.textPrimary
                    )
                    // A total of zero or less hides the price line.
                    if (orderState.value.totalPrice > 0) {
                        // totalPrice is divided by 100.0 and shown as a Double. For example, 12345
                        // shows as "¥123.45" and 1000 as "¥10.0".
                        val yuan = orderState.value.totalPrice / 100.0
                        Text(
                            text = "¥" + yuan,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            color = LocalAppColors.current.primary
                        )
                    }
                }
                // The button is disabled while selectedCount is 0. The onClick lambda reads
                // orderState.value at click time, so the callback gets the latest state rather
                // than the state from when the bar was composed.
                StyledButton(
                    text = "去下单",
                    onClick = { onOrderClick(orderState.value) },
                    variant = ButtonVariant.PRIMARY,
                    disabled = orderState.value.selectedCount == 0,
                    modifier = Modifier
                        .height(48.dp)
                        .width(120.dp)
                )
            }
        }
    }
}
