/*
 * Builds the deposit-distribution form for one item: a card with its totals, the payee card, three
 * input fields and a button that checks the amount before asking for confirmation. The inputs are
 * local remembered state. The amount text is turned into hundredths of a yuan only once it passes
 * the checks, and that value is stored in amount, which the dialog reads both for its message and
 * for the task it launches. distributeStateFlow drives the button's loading look and, through the
 * LaunchedEffect, what happens after the request. The order is: button check, then
 * showConfirmDialog, then the dialog's confirm, then DistributeWalletTask.
 */
package app.sell.ui

import app.ui.compose.ComposeBodyLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.invoice.InvoiceTitleWrapper
import app.sell.state.DismissAction
import app.sell.state.DistributeWalletTask
import app.ui.card.AppCard
import app.ui.dialog.AppDialog
import app.ui.text.navBar
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch
import toast.AppContext

/**
 * 存款发放: hands part of a salesman's deposit out to him. The amount (yuan) may not exceed what
 * is left to hand out; after the confirm dialog DistributeWalletTask posts api/wallet/settlement,
 * and DistributeResultEffect goes back to the list (marked for reload) once it succeeds.
 */
@Composable
fun WalletDistributionDetailScreen(
    item: WalletDistributionItem?,
    navController: NavController,
    viewModel: WalletDistributionViewModel = hiltViewModel()
) {
    // Collected as Compose state so that the button's loading flag and the effect below follow
    // each new distribute state.
    val distributeState = viewModel.distributeStateFlow.collectAsState()
    val amountInput = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf("") }
    // Seeded with the nickname on first composition only. remember has no key, so a different item
    // arriving later does not reset it.
    val confirmName = remember { mutableStateOf(item?.nickName ?: "") }
    // Holds hundredths of a yuan. It is set only by a button press whose amount passed both
    // checks.
    val amount = remember { mutableStateOf(0L) }
    val showConfirmDialog = remember { mutableStateOf(false) }

    // Keyed on the state value, so the effect runs on entry and again each time the distribute
    // state changes.
    LaunchedEffect(distributeState.value) {
        DistributeResultEffect(navController, viewModel, distributeState)
    }

    IBestTheme {
        val colors = IBestTheme.colors
        Column(modifier = Modifier.fillMaxSize().background(colors.background)) {
            navBar(title = "存款发放", onStartClick = { navController.navigateUp() })
            // With a null item only the nav bar shows. The return leaves the Column lambda early,
            // and the dialog below checks item again.
            if (item == null) return@Column
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                AppCard(modifier = Modifier.fillMaxWidth()) {
                    Text("${item.nickName} 存款信息", color = colors.textPrimary)
                    Spacer(Modifier.height(12.dp))
                    // Amounts are stored in hundredths, so 123456 shows as ¥1234.56.
                    StatItem("累计存款", "¥" + "%.2f".format(item.totalBalance / 100.0))
                    Spacer(Modifier.height(8.dp))
                    StatItem("可发放", "¥" + "%.2f".format(item.balance / 100.0), valueColor = colors.primary)
                }
                AppCard(modifier = Modifier.fillMaxWidth()) {
                    Text("收款人信息", color = colors.textPrimary)
                    Spacer(Modifier.height(8.dp))
                    ComposeBodyLambda(item, 7)(this)
                }
                AppCard(modifier = Modifier.fillMaxWidth()) {
                    Text("发放信息", color = colors.textPrimary)
                    OutlinedTextField(value = amountInput.value, onValueChange = { amountInput.value = it },
                        label = { Text("发放金额（元）") }, modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(value = confirmName.value, onValueChange = { confirmName.value = it },
                        label = { Text("收款人姓名") }, modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(value = remark.value, onValueChange = { remark.value = it },
                        label = { Text("备注") }, modifier = Modifier.fillMaxWidth())
                }
                StyledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "立即发放",
                    variant = ButtonVariant.PRIMARY,
                    loading = distributeState.value is DismissAction,
                    onClick = {
                        val yuan = amountInput.value.toDoubleOrNull()
                        when {
                            // A null result covers empty and non-numeric text. Rounding to
                            // hundredths rejects amounts that round to zero or below, e.g. "0.004"
                            // gives 0.4, which rounds to 0.
                            yuan == null || Math.round(yuan * 100) <= 0 -> InvoiceTitleWrapper.showError(AppContext.context, "请输入有效的发放金额")
                            // Checked against the distributable balance in the same unit. With a
                            // balance of 5000 (¥50.00), "50" gives 5000 and passes, while "50.01"
                            // gives 5001 and is rejected.
                            Math.round(yuan * 100) > item.balance -> InvoiceTitleWrapper.showError(AppContext.context, "发放金额不能超过账户余额")
                            else -> {
                                // The dialog and the task read this stored value, not the text
                                // field, so both use the amount that passed the checks.
                                amount.value = Math.round(yuan * 100)
                                showConfirmDialog.value = true
                            }
                        }
                    }
                )
            }
        }
        // Placed outside the scrolling Column so the dialog draws over the whole form.
        if (item != null && showConfirmDialog.value) {
            // The message shows amount/100.0 without the two-decimal format, so 1250 reads "12.5".
            // Confirm closes the dialog, then launches the task in viewModelScope with the trimmed
            // name and the remark as typed.
            AppDialog(
                visible = true,
                onDismiss = { showConfirmDialog.value = false },
                title = "确认发放",
                message = "确定向 ${item.nickName} 发放 ${amount.value / 100.0} 元吗？",
                onConfirm = {
                    showConfirmDialog.value = false
                    viewModel.viewModelScope.launch(
                        block = DistributeWalletTask(viewModel, item.shopId, amount.value, remark.value, confirmName.value.trim())
                    )
                },
                onCancel = { showConfirmDialog.value = false }
            )
        }
    }
}
