package app.sell.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.invoice.InvoiceTitleWrapper
import app.navigation.NavBuilderCallback
import com.bribelix.android.sell.data.model.BankCardAddRequest
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import toast.AppContext

/**
 * Click handler that checks the form in order. Only the first failing check shows a warning, and
 * nothing is submitted until every check passes.
 */
class BankCardSubmitAction2(
    val viewModel: MerchantAccountViewModel,
    val cardNumber: MutableState<String>,
    val bankName: MutableState<String>,
    val region: MutableState<String>,
    val branchName: MutableState<String>,
    val holderName: MutableState<String>,
    val accountType: MutableIntState,
    val city: MutableState<String>,
    val branchCode: MutableState<String>,
    val bankCode: MutableState<String>,
    val submitResult: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        when {
            cardNumber.value.trim().isEmpty() -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请输入银行卡号")
            }
            // After trimming, the card number must be 9 to 29 digits only; any space or dash
            // inside it fails the match.
            !Regex("^\\d{9,29}\$").matches(cardNumber.value.trim()) -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请输入正确的银行卡号")
            }
            bankName.value.trim().isEmpty() -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请选择银行名称")
            }
            // The region may still hold the picker's prompt text instead of a chosen value, so
            // that exact text counts as empty.
            region.value.trim().isEmpty() || region.value == "请选择省市" -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请选择开户行地区")
            }
            branchName.value.trim().isEmpty() -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请选择支行名称")
            }
            else -> {
                // Values are sent untrimmed. Holder name, city, branch code and bank code are
                // never checked and may be empty.
                val bankCardRequest = BankCardAddRequest(
                    owner = 1,
                    cardNumber = cardNumber.value,
                    cardholderName = holderName.value,
                    bankName = bankName.value,
                    accountType = accountType.intValue,
                    subBankName = branchName.value,
                    cnapsCode = branchCode.value,
                    bankAbbr = bankCode.value,
                    bankProvince = region.value,
                    bankCity = city.value
                )

                viewModel.addBankCard(
                    userId = 1,
                    bankCard = bankCardRequest,
                    onSuccess = ClickHandler2(submitResult, 19),
                    onError = NavBuilderCallback(15)
                )
            }
        }
    }
}
