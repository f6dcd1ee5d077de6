/*
 * Validates a bank card form held in Compose state and, once every check passes, sends a card-add
 * request through MerchantAccountViewModel. Being a () -> Unit, an instance can serve directly as
 * a click handler. Only the first failing check shows a warning. A successful submit writes into
 * submitResult, and errors go to a NavBuilderCallback.
 */
package app.sell.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.invoice.InvoiceTitleWrapper
import app.navigation.NavBuilderCallback
import com.bribelix.android.sell.data.model.BankCardAddRequest
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import toast.AppContext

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
        // Branches run top to bottom, so an empty card number is reported before a missing bank
        // name, and nothing is sent while any check fails.
        when {
            cardNumber.value.trim().isEmpty() -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请输入银行卡号")
            }
            // After trimming, the number must be 9 to 29 digits and nothing else: "123456789"
            // passes, while "12345678" and "1234 5678 9" fail.
            !Regex("^\\d{9,29}\$").matches(cardNumber.value.trim()) -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请输入正确的银行卡号")
            }
            bankName.value.trim().isEmpty() -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请选择银行名称")
            }
            // A region still equal to the placeholder literal counts as unselected, the same as a
            // blank one.
            region.value.trim().isEmpty() || region.value == "请选择省市" -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请选择开户行地区")
            }
            branchName.value.trim().isEmpty() -> {
                InvoiceTitleWrapper.showWarning(AppContext.context, "请选择支行名称")
            }
            else -> {
                // Holder name, city, branch code and bank code are not checked and go into the
                // request as they are; city fills areaCode and accountType fills bankId.
                val bankCardRequest = BankCardAddRequest(
                    id = 1,
                    cardNum = cardNumber.value,
                    realName = holderName.value,
                    bankName = bankName.value,
                    bankId = accountType.intValue,
                    branchName = branchName.value,
                    branchCode = branchCode.value,
                    bankCode = bankCode.value,
                    area = region.value,
                    areaCode = city.value
                )

                // ClickHandler2 kind 19 (absent) stands as the success it reports through submitResult.
                viewModel.addBankCard(
                    bankNew = 1,
                    request = bankCardRequest,
                    doOnSuccess = { submitResult.value = "success" },
                    onErr = { NavBuilderCallback(15)(it) }
                )
            }
        }
    }
}
