/*
 * Reacts to the current wallet distribution state. On confirmation it shows a success message,
 * flags the previous screen for refresh and navigates back. On error it shows the error message
 * and sets the view model's flow to RetryAction. Every other state is ignored.
 */
package app.sell.ui

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.invoice.InvoiceTitleWrapper
import app.sell.state.ConfirmAction
import app.sell.state.ErrorNotice
import app.sell.state.RetryAction
import app.sell.state.UserAction
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import toast.AppContext

/**
 * 钱包发放结果的副作用
 */
suspend fun DistributeResultEffect(
    navigator: NavController,
    viewModel: WalletDistributionViewModel,
    distributeState: State<UserAction>
) {
    // 处理发放操作
    when (distributeState.value) {
        is ConfirmAction -> {
            InvoiceTitleWrapper.showSuccess(AppContext.context, "发放成功")
            //设置返回时的刷新标记
                val previousBackStackEntry = navigator.previousBackStackEntry
                // The flag is written to the previous entry's saved state before popping, so that
                // screen can read it when it resumes. If there is no previous entry, nothing is
                // set.
                previousBackStackEntry?.savedStateHandle?.set("needs_refresh", true)
            navigator.popBackStack()
        }
        is ErrorNotice -> {
            InvoiceTitleWrapper.showError(AppContext.context, (distributeState.value as ErrorNotice).message)
            viewModel.distributeStateFlow.value = RetryAction.INSTANCE
        }
        else -> {
            // 其他状态不需要处理
        }
    }
}
