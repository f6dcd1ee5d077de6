/*
 * Builds the screen for paying out a deposit to one item. It has a navigation bar, three cards, a
 * submit button, and a confirmation dialog drawn on top while showConfirmDialog is true. The cards
 * show the account figures, the payee record from item, and the editable payout fields. The caller
 * owns all input as MutableStates and passes them into the card body and the action objects, so
 * edits and the dialog flag are read back from the same states. The submit action receives the
 * payee, remark and amount states plus the dialog flag. The dialog's confirm action receives the
 * view model, item, flag, amount, account and remark.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.mailbox.ui.ReplyActionCallback
import app.sell.state.DistributionUiState
import button.StyledButton
import button.ButtonVariant
import app.ui.card.AppCard
import app.ui.compose.ComposeBodyLambda
import app.ui.dialog.AppDialog
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel

/**
 * 存款发放详情内容。
 */
@Composable
fun WalletDistributionDetailContent(
    item: WalletDistributionItem,
    viewModel: WalletDistributionViewModel,
    navigator: NavController,
    companyBank: String,
    availableBalance: String,
    totalAmount: String,
    payeeName: MutableState<String>,
    payeeBank: MutableState<String>,
    payeeAccount: MutableState<String>,
    remark: MutableState<String>,
    amountInput: MutableState<String>,
    uiState: State<DistributionUiState>,
    amount: MutableState<Long>,
    showConfirmDialog: MutableState<Boolean>,
) {
    val colors = LocalAppColors.current
    // The Box lets the dialog draw over the whole column instead of being laid out inside it.
    Box(modifier = Modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.TopStart) {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The action object is remembered and keyed on navigator, so it is rebuilt only when
            // the navigator changes, not on every recomposition.
            val onReturn = remember(navigator) { MainMenuNavigationAction(navigator, 5) }
            navBar(title = "存款发放", onReturn = onReturn)
            // Padding comes after verticalScroll, so it is applied inside the scrolled content and
            // scrolls with it.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is built from item.nickName. The body gets the three already-formatted
                // strings unchanged.
                AppCard(
                    modifier = Modifier.fillMaxWidth(),
                    title = "${item.nickName} 存款信息",
                    content = BankAccountInfoLambda(companyBank, availableBalance, totalAmount),
                )
                Spacer(Modifier.height(16.dp))
                AppCard(
                    modifier = Modifier.fillMaxWidth(),
                    title = "收款人信息",
                    content = ComposeBodyLambda(item, 7),
                )
                Spacer(Modifier.height(16.dp))
                // Zero content padding leaves all spacing of the payout fields to the body lambda.
                AppCard(
                    modifier = Modifier.fillMaxWidth(),
                    title = "发放信息",
                    contentPadding = PaddingValues(0.dp),
                    content = WalletScreenLambda(
                        payeeName,
                        payeeBank,
                        item,
                        payeeAccount,
                        remark,
                        amountInput,
                        1,
                    ),
                )
                Spacer(Modifier.height(32.dp))
                StyledButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "立即发放",
                    variant = ButtonVariant.PRIMARY,
                    loading = uiState.value is DistributionUiState.Loading,
                    onClick = remember(item) {
                        // This is remembered with item as the only key, so a recomposition with
                        // the same item reuses the action built with the first set of state
                        // objects.
                        SubmitAction(
                            item,
                            payeeName,
                            payeeBank,
                            remark,
                            amountInput,
                            amount,
                            showConfirmDialog,
                        )
                    },
                )
                Spacer(Modifier.height(16.dp))
            }
        }
        // The dialog is composed only while the flag is true, which is why visible can be
        // hardcoded to true.
        if (showConfirmDialog.value) {
            AppDialog(
                visible = true,
                onDismiss = remember { SetStateFlagAction(showConfirmDialog, 28) },
                title = "确认发放",
                message = "确定向 ${item.nickName} 发放 ${amount.value / 100.0} 元吗？",
                onConfirm = remember(viewModel, item) {
                    // Keyed on viewModel and item, so a different item or view model gets a fresh
                    // confirm action.
                    ReplyActionCallback(viewModel, item, showConfirmDialog, amount, payeeAccount, remark, 2)
                },
                onCancel = remember { SetStateFlagAction(showConfirmDialog, 29) },
            )
        }
    }
}
