package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.core.MoneyFormat
import app.invoice.InvoiceTitleWrapper
import app.sell.state.WithdrawJob
import app.sell.state.WithdrawUiState
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.WithdrawViewModel
import kotlinx.coroutines.launch
import toast.AppContext

/** The screen's name for the withdraw error (WithdrawUiState.errorMessage). */
val WithdrawUiState.withdrawError: String? get() = errorMessage

/** The withdraw screen's state under the name it reads. */
val WithdrawViewModel.uiState get() = withdrawStateFlow

/**
 * Kotlin form of WithdrawConfirmAction: once the state reports a withdrawal, clears the flag and
 * reports the wallet id (the screen opens its cash-flow statement).
 */
fun WithdrawConfirmAction(viewModel: WithdrawViewModel, onSuccess: (String) -> Unit, withdrawId: String, uiState: State<WithdrawUiState>) {
    if (uiState.value.withdrawSuccess) {
        viewModel.withdrawState.value = viewModel.withdrawState.value.copy(withdrawSuccess = false)
        onSuccess(withdrawId)
    }
}

/** Kotlin form of WithdrawSubmitEffect: shows the message as a failure toast, then clears it. */
fun WithdrawSubmitEffect(viewModel: WithdrawViewModel, message: String) {
    InvoiceTitleWrapper.showError(AppContext.context, message)
    viewModel.withdrawState.value = viewModel.withdrawState.value.copy(errorMessage = null)
}

/**
 * Kotlin form of WithdrawSubmitAction: withdraws [amount] yuan to the default bank card (WithdrawJob, in fen); with no
 * card it runs [noCard] instead (the screen's way to the bank cards). A success is the screen's (WithdrawConfirmAction).
 */
fun WithdrawViewModel.submitWithdraw(amount: Double, noCard: () -> Unit) {
    val card = withdrawState.value.defaultBankCard ?: return noCard()
    viewModelScope.launch { WithdrawJob(this@submitWithdraw, card.id, Math.round(amount * 100)).run() }
}

/** The balance and the card the money goes to; tapping the card row opens the bank cards. */
@Composable
fun WithdrawHeaderContent(onClick: () -> Unit, balance: State<WithdrawUiState>) {
    val colors = LocalAppColors.current
    val state = balance.value
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("钱包余额", color = colors.textSecondary, fontSize = 14.sp)
        Text(MoneyFormat.format(state.walletDetail?.balance ?: 0L), color = colors.textPrimary, fontSize = 24.sp)
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Text("到账银行卡", color = colors.textSecondary, fontSize = 14.sp)
            val card = state.defaultBankCard
            Text(if (card == null) "请先添加银行卡" else card.bankName + " " + card.cardNumber.orEmpty().takeLast(4),
                color = colors.textPrimary, fontSize = 14.sp)
        }
    }
}


