/*
 * Draws a full-width primary submit button whose loading and disabled flags follow the add-stock
 * UI state, with its click routed to a remembered action built from the view model.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.TeamMemberAddStockUiState
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel

/**
 * 添加库存页面底部的提交按钮。
 */
class TripAddStockSubmitButton(
    val viewModel: TeamMemberAddStockViewModel,
    val uiState: State<TeamMemberAddStockUiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.fillMaxWidth().padding(16.dp)
        val primary = ButtonVariant.PRIMARY
        // Reading uiState.value here makes the button recompose whenever the state changes.
        val z = this.uiState.value.isSubmitting
        // The button stays disabled while data loads or while the combined stock list is empty, so
        // it cannot be pressed with nothing to send.
        val z2 =
            this.uiState.value.isLoading || this.uiState.value.combinedStockList.isEmpty()
        // Keyed on the view model, this reuses one action object across recompositions and
        // rebuilds it only when a different view model arrives.
        val cachedRememberedValue = remember(this.viewModel) {
            TeamMemberAddStockRefreshAction(this.viewModel, 2)
        }
        StyledButton(
            modifier = modifier,
            variant = primary,
            text = "提交",
            loading = z,
            disabled = z2,
            onClick = cachedRememberedValue as () -> Unit
        )
    }
}
