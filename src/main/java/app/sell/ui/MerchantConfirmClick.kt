package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.sell.state.MerchantApplicationSubmitAction
import app.sell.state.MerchantApplicationSubmitCoroutine
import app.sell.state.MerchantTransferApplyAction
import app.sell.state.merchantApplyCoroutine
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import kotlinx.coroutines.launch

/**
 * MerchantConfirmClick.java's Kotlin form (the merchant grid's buttons). Kinds 0-3 put the confirmation of one
 * application into state (入网申请, 微信支付, 商户转账, 当日结算), its confirm launching that submission as
 * MerchantApplicationAction's kinds 4, 7, 5 and 6 do; any other kind clears the uploaded pictures and sets state true.
 */
class MerchantConfirmClick(
    private val viewModel: MerchantApplicationViewModel,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = state as MutableState<Any?>
        fun confirm(message: String, submit: suspend () -> Unit) {
            target.value = ConfirmDialogConfig(message = message) { viewModel.viewModelScope.launch { submit() } }
        }
        when (kind) {
            0 -> confirm("确定提交入网申请吗？") { MerchantApplicationSubmitCoroutine(viewModel)() }
            1 -> confirm("确定提交微信支付开通申请吗？") { merchantApplyCoroutine(viewModel) }
            2 -> confirm("确定提交商户转账开通申请吗？") { MerchantTransferApplyAction(viewModel).run() }
            3 -> confirm("确定提交当日结算开通申请吗？") { MerchantApplicationSubmitAction(viewModel).run() }
            else -> {
                viewModel.imageState.value = emptyList()
                viewModel.contractState.value = emptyList()
                target.value = true
            }
        }
    }
}
