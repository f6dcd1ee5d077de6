/*
 * Fetches capital flow data for the merchant account screen and publishes it through the view
 * model's account state as loading, success or error.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

class MerchantAccountLoader(
    private val viewModel: MerchantAccountViewModel
) {
    suspend operator fun invoke() {
        try {
            // 设置加载中状态
            viewModel.accountState.value = DetailRow.INSTANCE

            // 调用API获取数据
            val accountInfo = viewModel.repository.fetchCapitalFlows()
            // A null result becomes an ErrorState with a fixed message, while exceptions keep
            // their own message when they have one.
            if (accountInfo != null) {
                // 成功获取数据，更新状态
                viewModel.accountState.value = MerchantAccountSuccess(accountInfo)
            } else {
                // 获取数据失败
                viewModel.accountState.value = ErrorState("获取数据失败")
            }
        } catch (e: Exception) {
            // 发生异常
            viewModel.accountState.value = ErrorState(e.message ?: "未知错误")
        }
    }
}
