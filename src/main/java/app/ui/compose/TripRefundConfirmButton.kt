/*
 * Draws a full-width primary 确认归还 (confirm return) button kept above the system navigation bar.
 * Its click handler is a SwitchedAction built from the refund-stock view model and a result state
 * that the caller owns and passes in.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.SwitchedAction
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import button.StyledButton
import button.ButtonVariant

class TripRefundConfirmButton(
    val viewModel: TripRefundStockViewModel,
    val resultState: MutableState<InventoryExportResult?>
) {
    @Composable
    fun invoke() {
        // navigationBarsPadding comes before padding, so the 16dp gap is added on top of the
        // navigation bar inset.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Keyed on viewModel, so recompositions reuse the same action object, and a new one is
            // built only when a different view model is passed in.
            val onClick = remember(viewModel) {
                SwitchedAction(23, viewModel, resultState)
            }
            // Fixed at 44dp high and the full padded width.
            StyledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp),
                variant = ButtonVariant.PRIMARY,
                text = "确认归还",
                onClick = onClick
            )
        }
    }
}
