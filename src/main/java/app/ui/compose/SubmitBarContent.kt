/*
 * Draws a bottom bar whose submit button calls the view model's submit, with a selected-count
 * column shown only when itemCount is above zero. The count sets the button's label and width, and
 * the shared state's isLoading flag drives the button's loading display.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.StockInventoryNewState
import app.ui.theme.ThemeColors
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel

@Composable
internal fun SubmitBarContent(
    itemCount: Int,
    viewModel: StockInventoryNewViewModel,
    colors: ThemeColors,
    uiState: State<StockInventoryNewState>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // 已选项统计
        if (itemCount > 0) {
            // Weight 1f against the button's 2f gives this column one third of the row and the
            // button two thirds.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "已选变动项",
                    color = colors.textSecondary,
                    fontSize = 12.sp,
                )
                Text(
                    text = itemCount.toString(),
                    color = colors.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // 提交按钮
        val buttonText = if (itemCount > 0) "提交盘点" else "提交"
        // With itemCount 0 no column is drawn, so the button takes the full row width instead of a
        // weighted share.
        val buttonWeight = if (itemCount > 0) Modifier.weight(2f) else Modifier.fillMaxWidth()

        // The button only shows isLoading; it does not itself stop submit from being called again
        // while loading.
        StyledButton(
            modifier = buttonWeight,
            variant = ButtonVariant.PRIMARY,
            text = buttonText,
            loading = uiState.value.isLoading,
            onClick = remember(itemCount, viewModel) {
                { viewModel.submit() }
            },
        )
    }
}
