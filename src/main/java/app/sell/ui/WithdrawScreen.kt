/*
 * Shows the withdraw page for one wallet. The page loads the wallet when walletId changes and
 * renders WithdrawScreenContent inside the theme. It watches the view model's state for two
 * outcomes: a success opens the cash-flow statement, and an error appears as a toast. Both flags
 * are cleared after they are handled.
 */
package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.bribelix.android.sell.viewmodel.WithdrawViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/** 提现 (route withdraw/{walletId}), moved out of the UiHelpers grab-bag. */
        @Composable
        fun WithdrawScreen(
            walletId: String,
            onBack: () -> Unit,
            onNavigateToBankCards: () -> Unit,
            onNavigateToCashFlow: (String) -> Unit,
            viewModel: WithdrawViewModel = hiltViewModel(),
        ) {
            val uiState = viewModel.uiState.collectAsState()
            val withdrawAmountText = remember { mutableStateOf("") }

            LaunchedEffect(walletId) {
                WithdrawLoadCoroutine(viewModel, walletId)(this)
            }

            // The effect is keyed on the success flag. WithdrawConfirmAction resets the flag to
            // false, so the rerun that follows does nothing and a later success fires again.
            LaunchedEffect(uiState.value.withdrawSuccess) {
                WithdrawConfirmAction(viewModel, onNavigateToCashFlow, walletId, uiState)
            }

            IBestTheme {
                WithdrawScreenContent(onBack, onNavigateToBankCards, uiState, viewModel, withdrawAmountText)
            }

            val withdrawError = uiState.value.withdrawError
            if (withdrawError != null) {
                // WithdrawSubmitEffect nulls the message, so each error toasts once.
                LaunchedEffect(withdrawError) {
                    WithdrawSubmitEffect(viewModel, withdrawError)
                }
            }
        }
