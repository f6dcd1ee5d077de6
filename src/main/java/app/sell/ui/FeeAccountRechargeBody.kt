/*
 * Renders the fee account recharge screen body as a composable function object. The caller builds
 * it with a state holder, the view model, an Android context and a dialog flag, then invokes it
 * with the content padding. Two card sections show account info and the amount input, and a bottom
 * row of two buttons sends actions to the view model. While the state reports loading, both
 * buttons are disabled and a loading indicator covers the body.
 */
package app.sell.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.sell.state.FeeAccountRechargeUiState
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import button.ButtonVariant
import button.StyledButton
import ui.components.cell.CardSection

/**
 * Implementing the composable function type lets an instance stand wherever padding-taking content
 * is expected; showConfirmDialog is handed to the view model and never read here.
 */
class FeeAccountRechargeBody(
    private val uiState: State<FeeAccountRechargeUiState>,
    private val viewModel: FeeAccountRechargeViewModel,
    private val context: Context,
    private val showConfirmDialog: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // This single snapshot drives the button flags and the overlay, while the card contents
        // read uiState.value inside their own lambdas.
        val state = uiState.value
        // The caller's padding is applied once here, so both the content column and the loading
        // overlay sit inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                CardSection(
                    title = "账户信息",
                    content = {
                        FeeAccountInfoSection(state = uiState.value)
                    }
                )

                Spacer(modifier = Modifier.height(16.dp))

                CardSection(
                    title = "充值金额",
                    content = {
                        RechargeAmountSection(viewModel = viewModel, state = uiState.value)
                    }
                )

                // Takes all leftover height in the full-size column, which pushes the button row
                // to the bottom; without it the buttons would sit directly under the cards.
                Spacer(modifier = Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Keyed on viewModel and context, so the same lambda instance survives
                    // recompositions and is rebuilt only when either of them changes.
                    val createRechargeAction = remember(viewModel, context) {
                        { viewModel.createRechargeOrder(context) }
                    }
                    // loading together with disabled blocks repeated taps while a request is
                    // running.
                    StyledButton(
                        text = "立即充值",
                        onClick = createRechargeAction,
                        variant = ButtonVariant.PRIMARY,
                        loading = state.isLoading,
                        disabled = state.isLoading,
                        block = true,
                        modifier = Modifier.weight(1f)
                    )

                    // showConfirmDialog is not a key, so the lambda keeps the instance it captured
                    // when viewModel last changed.
                    val onTransferAction = remember(viewModel) {
                        { viewModel.transferBalance(showConfirmDialog) }
                    }
                    // Enabled only with a positive balance and no running request: a balance of 0
                    // or -1 disables it, and a balance of 5 with isLoading false enables it.
                    StyledButton(
                        text = "余额转入",
                        onClick = onTransferAction,
                        variant = ButtonVariant.PRIMARY,
                        disabled = state.walletBalance <= 0 || state.isLoading,
                        block = true,
                        modifier = Modifier.weight(1f)
                    )

                }
            }

            // Drawn after the column inside the Box, so it stacks on top of the cards and buttons,
            // centered in the padded area.
            if (state.isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            }

            state.error?.let { errorMessage ->
                // Restarts whenever a new error message arrives
                LaunchedEffect(errorMessage) {
                }
            }
        }
    }
}
