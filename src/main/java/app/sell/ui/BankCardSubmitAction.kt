package app.sell.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.invoice.InvoiceTitleWrapper
import app.navigation.NavBuilderCallback
import com.bribelix.android.sell.data.model.BankCardAddRequest
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import toast.AppContext

/**
 * Submit action for the private bank card form (BankCardSubmitAction.java's Kotlin form: its request goes through
 * the Kotlin default constructor, which Java cannot name). It checks holder, card number, id number and bank name in
 * that order, and the first blank one shows its warning and stops. The branch is never checked. [onAdded] stands for
 * the dialog's ClickHandler2 kind 17, absent.
 */
class BankCardSubmitAction(
    val viewModel: MerchantAccountViewModel,
    val holderNameState: MutableState<String>,
    val cardNumberState: MutableState<String>,
    val idNumberState: MutableState<String>,
    val bankNameState: MutableState<String>,
    val branchState: MutableState<String>,
    val typeState: MutableIntState,
    val onAdded: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Trimming means a value of only whitespace counts as blank.
        when {
            holderNameState.value.trim().isEmpty() -> InvoiceTitleWrapper.showWarning(AppContext.context, "请输入开户人")
            cardNumberState.value.trim().isEmpty() -> InvoiceTitleWrapper.showWarning(AppContext.context, "请输入银行卡号")
            idNumberState.value.trim().isEmpty() -> InvoiceTitleWrapper.showWarning(AppContext.context, "请输入开户身份账号")
            bankNameState.value.trim().isEmpty() -> InvoiceTitleWrapper.showWarning(AppContext.context, "请选择银行名称")
            // The untrimmed values are sent, because trimming only gates validation.
            else -> viewModel.addBankCard(2, BankCardAddRequest(2, cardNumberState.value, branchState.value, holderNameState.value,
                idNumberState.value, bankNameState.value, typeState.intValue), onAdded) { NavBuilderCallback(13)(it) }
        }
    }
}
