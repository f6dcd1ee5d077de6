/*
 * Draws the bottom bar for creating an order. It shows the summed total, the item count and a
 * submit button. The total and the submit status arrive as Compose State objects, so the bar
 * redraws when either changes. The count is a plain Int fixed when the instance is built, so a new
 * count needs a new instance. The button's click handler is a ViewModelActionRunner built from the
 * view model and the constant 25.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme
import button.ButtonVariant
import button.StyledButton
import app.ui.compose.ViewModelActionRunner
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import app.sell.state.LoadingState
import app.sell.state.UiState
import java.util.Locale

/**
 * The count controls two things: the item-count label, and the button, which is disabled when the
 * count is zero or negative. The submit state is tested twice against LoadingState. While it is
 * loading, the button label changes to the in-progress text and the button shows its loading
 * indicator. Any other UiState shows the normal submit label.
 */
class SellBlingCreateContent(
    private val count: Int,
    private val viewModel: SellBlingCreateViewModel,
    private val totalAmount: State<Double>,
    private val submitState: State<UiState>,
) {
    /**
     * totalAmount.value and submitState.value are read during composition, which subscribes this
     * call to both states. Any new value from the view model then recomposes the bar without extra
     * wiring.
     */
    @Composable
    operator fun invoke() {
        // The palette is read once here and shared by the labels below. The total uses the accent
        // colour and a larger bold size than the "合计" label and the count line.
        val colors = IBestTheme.colors
        // navigationBarsPadding comes before padding(16.dp), so the 16 dp sits above the system
        // navigation bar inset. The left column's weight(1f) takes what remains after the 120 dp
        // button and the 16 dp gap. The total is rounded to two decimals: 12.5 shows "¥
        // 12.50" and 10.0 shows "¥ 10.00".
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        Row(
                            verticalAlignment = Alignment.Bottom,
                            content = {
                                Text(
                                    text = "合计: ",
                                    style =
                                        TextStyle(
                                            color = colors.primary,
                                            fontSize = 14.sp,
                                        ),
                                )
                                Text(
                                    text = "¥ ${String.format(Locale.ROOT, "%.2f", totalAmount.value)}",
                                    style =
                                        TextStyle(
                                            color = colors.accent,
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Bold,
                                        ),
                                )
                            },
                        )
                        Text(
                            text = "共 $count 件商品",
                            style =
                                TextStyle(
                                    color = colors.secondary,
                                    fontSize = 12.sp,
                                ),
                        )
                    },
                )
                StyledButton(
                    modifier = Modifier.width(120.dp),
                    variant = ButtonVariant.PRIMARY,
                    text = if (submitState.value is LoadingState) "提交中..." else "提交订单",
                    loading = submitState.value is LoadingState,
                    disabled = count <= 0,
                    onClick =
                        ViewModelActionRunner(
                            viewModel,
                            25,
                        ),
                )
            },
        )
    }
}
