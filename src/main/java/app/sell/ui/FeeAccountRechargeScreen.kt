package app.sell.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.sell.state.FeeAccountRechargeUiState
import app.sell.state.rechargeAccount
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import kotlinx.coroutines.launch
import textfield.FieldOptions
import textfield.IBestField

/**
 * 手续费充值 (route fee_account_recharge), written from its compiled pieces: a Scaffold with the
 * "手续费充值" nav bar and FeeAccountRechargeBody; "余额转入" asks "确认转账" first, and the
 * confirmed transfer goes back when it succeeds.
 */
@Composable
fun FeeAccountRechargeScreen(onNavigateUp: () -> Unit, viewModel: FeeAccountRechargeViewModel = hiltViewModel()) {
    val uiState = viewModel.stateFlow.collectAsState()
    val showConfirmDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Scaffold(
        topBar = { navBar(title = "手续费充值", onStartClick = onNavigateUp) },
        containerColor = LocalAppColors.current.background,
    ) { padding -> FeeAccountRechargeBody(uiState, viewModel, context, showConfirmDialog).invoke(padding) }
    if (showConfirmDialog.value) {
        AlertDialog(
            onDismissRequest = { showConfirmDialog.value = false },
            title = { Text("确认转账") },
            text = { Text("确定要从钱包余额转入 " + uiState.value.rechargeAmount + " 元到手续费账户吗？") },
            confirmButton = {
                // UiAction 18: closes the dialog, checks the amount against the wallet, then runs FeeAccountRechargeTask.
                TextButton(onClick = app.ui.compose.UiAction(viewModel, showConfirmDialog, onNavigateUp, 18)) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { showConfirmDialog.value = false }) { Text("取消") } },
        )
    }
}

/** The two balances: the fee account's and the wallet's (yuan). */
@Composable
fun ColumnScope.FeeAccountInfoSection(state: FeeAccountRechargeUiState) {
    val colors = LocalAppColors.current
    listOf("手续费账户余额" to state.feeAccountBalance, "钱包余额" to state.walletBalance).forEach { (label, amount) ->
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = colors.textSecondary, fontSize = 14.sp)
            Text("¥%.2f".format(amount), color = colors.textPrimary, fontSize = 14.sp)
        }
    }
}

/** The amount field; an error in the state shows "请输入有效金额" under it. */
@Composable
fun ColumnScope.RechargeAmountSection(viewModel: FeeAccountRechargeViewModel, state: FeeAccountRechargeUiState) {
    Column {
        IBestField(
            value = state.rechargeAmount,
            onValueChange = { app.ui.compose.ListCallbackLambda(viewModel, 14)(it) },
            label = "金额",
            placeholder = "请输入要转入手续费账户的金额",
            options = FieldOptions.DIGIT,
        )
        if (state.error != null) {
            Text("请输入有效金额", color = LocalAppColors.current.danger, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

/** 立即充值: a valid amount creates the recharge order and opens the pay URL it returns. */
fun FeeAccountRechargeViewModel.createRechargeOrder(context: Context) {
    val (valid, message) = validateRecharge()
    if (!valid) {
        _state.value = _state.value.copy(error = message)
        return
    }
    viewModelScope.launch {
        rechargeAccount { payUrl -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}

/** 余额转入: a valid amount asks for confirmation; the confirmed transfer runs FeeAccountRechargeTask. */
fun FeeAccountRechargeViewModel.transferBalance(showConfirmDialog: MutableState<Boolean>) {
    val (valid, message) = validateRecharge()
    if (valid) showConfirmDialog.value = true else _state.value = _state.value.copy(error = message)
}
