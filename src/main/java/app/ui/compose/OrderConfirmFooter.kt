/*
 * Draws the bottom bar of an order confirmation screen, with the item count and total price on the
 * left and a fixed-size submit button on the right. Every shown value is read from the current
 * OrderConfirmState through uiState. Reading it inside this composable makes the footer recompose
 * whenever that state changes. The button's click is delegated to a ViewModelActionRunner built
 * around the view model.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import app.company.state.OrderConfirmState
import app.ui.theme.ThemeColors
import button.StyledButton
import button.ButtonVariant

@Composable
fun OrderConfirmFooter(
    viewModel: OrderConfirmViewModel,
    colors: ThemeColors,
    uiState: State<OrderConfirmState>
) {
    val state = uiState.value
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "共${uiState.value.totalCount}件",
                color = colors.textSecondary,
                fontSize = 14.sp
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "合计",
                    color = colors.textPrimary,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    // amount is stored in cents
                    text = "¥${uiState.value.totalAmount / 100.0}",
                    color = colors.accent,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // While isCreatingOrder is true, the button shows its loading look and the in-progress
        // label. Its disabled flag stays false throughout.
        StyledButton(
            modifier = Modifier
                .height(44.dp)
                .width(120.dp),
            variant = ButtonVariant.PRIMARY,
            text = if (uiState.value.isCreatingOrder) "提交中..." else "提交订单",
            loading = uiState.value.isCreatingOrder,
            disabled = false,
            onClick = remember(viewModel) { ViewModelActionRunner(viewModel, 3) }
        )
    }
}
