/*
 * Packs two validation flows into one zero-argument callback. The private constructor stores a
 * mode and untyped slots, and each public constructor fills those slots in its own order, so a
 * slot's meaning depends on the mode. invoke casts the slots back for that mode.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import toast.AppContext
import app.login.CaptchaState
import app.invoice.InvoiceTitleWrapper.Companion.showError
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.user.viewmodel.LoginViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/** 提交操作：mode 0 校验发放金额与业务员姓名后确认发放，mode 1 校验手机号与验证码后登录 */
class SubmitAction private constructor(
    private val mode: Int,
    private val target: Any,
    private val inputState: Any,
    private val errorState: Any,
    private val nameState: Any,
    private val captchaState: Any,
    private val resultState: Any,
    private val stateFlag: Any
) : () -> Unit {
    /**
     * The slots map as follows: amountErrorState goes to errorState, nameErrorState to
     * captchaState, amountResultState to resultState and confirmState to stateFlag.
     */
    constructor(
        item: WalletDistributionItem, amountState: MutableState<String>, amountErrorState: MutableState<Boolean>,
        nameState: MutableState<String>, nameErrorState: MutableState<Boolean>, amountResultState: MutableState<Long>,
        confirmState: MutableState<Boolean>
    ) : this(0, item, amountState, amountErrorState, nameState, nameErrorState, amountResultState, confirmState)

    /**
     * The slots shift here: errorState holds the phone, nameState the password, captchaState the
     * captcha input, resultState the column scope and stateFlag the captcha UI state.
     */
    constructor(
        vm: LoginViewModel, columnScope: ColumnScope, errorMessageState: MutableState<String?>,
        phoneState: MutableState<String>, uiState: State<CaptchaState>, passwordState: MutableState<String>,
        captchaInputState: MutableState<String>
    ) : this(1, vm, errorMessageState, phoneState, passwordState, captchaInputState, columnScope, uiState)

    override operator fun invoke() {
        when (mode) {
            0 -> {
                val inputValue = (inputState as MutableState<String>).value
                val amount = inputValue.toDoubleOrNull()
                val item = target as WalletDistributionItem
                val errorState = errorState as MutableState<Boolean>
                // The amount must parse and be positive, and in hundredths must not exceed
                // item.balance. For example, "12.34" becomes 1234 and passes against a balance of
                // 1234 but fails against 1233.
                var isChecksOk = amount != null && !(amount <= 0) && Math.round(amount * 100) <= item.balance
                if (!isChecksOk) {
                    errorState.value = true
                    // A missing or non-positive amount gets the invalid-amount message; any other
                    // failure came from the balance check.
                    if (amount == null || amount <= 0) showError(AppContext.context, "请输入有效的发放金额")
                    else showError(AppContext.context, "发放金额不能超过账户余额")
                    return
                }
                val nameOfficer = item.nickName.trim().toString()
                val nameInput = (nameState as MutableState<String>).value.trim().toString()
                // Both names are trimmed and then compared exactly, so differences in case or
                // inner spacing fail. On a mismatch the name error flag is set.
                if (nameInput != nameOfficer) {
                    (captchaState as MutableState<Boolean>).value = true
                    showError(AppContext.context, "姓名验证不通过，请核对业务员姓名")
                    return
                }
                (resultState as MutableState<Long>).value = Math.round(amount!! * 100)
                (stateFlag as MutableState<Boolean>).value = true
            }
            1 -> {
                val vm = target as LoginViewModel
                // The view model UI state and the shown error are cleared before checking, so
                // stale messages don't persist.
                vm.resetUiState()
                val errorMessageValue = inputState as MutableState<String?>
                errorMessageValue.value = null
                val phoneValue = (errorState as androidx.compose.runtime.State<String>).value
                // The phone must be 11 digits, start with 1 and have a second digit from 3 to 9,
                // e.g. 13812345678. A "+86" prefix or spaces fail.
                val pattern = Pattern.compile("^1[3-9]\\d{9}$")
                if (!pattern.matcher(phoneValue).matches()) {
                    errorMessageValue.value = "请输入正确的手机号"
                    return
                }
                val data = (stateFlag as androidx.compose.runtime.State<CaptchaState>).value.captchaData
                val uuid = data?.uuid
                // Without fetched captcha data there is no uuid, so login is not attempted.
                if (uuid == null) {
                    errorMessageValue.value = "请先获取验证码"
                    return
                }
                val password = (nameState as androidx.compose.runtime.State<String>).value
                val captcha = (captchaState as androidx.compose.runtime.State<String>).value
                // Login runs as a coroutine in viewModelScope, so invoke returns before it
                // finishes.
                vm.viewModelScope.launch { vm.login(phone = phoneValue, password = password, captcha = captcha, uuid = uuid) }
            }
        }
    }
}
