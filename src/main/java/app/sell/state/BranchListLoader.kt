/*
 * Loads branch data for a date range from the view model's repository into its branch state. That
 * state moves from a loading value to either a success or an error value.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel

class BranchListLoader(
    private val viewModel: MerchantAccountViewModel,
    private val startDate: String,
    private val endDate: String
) {
    suspend operator fun invoke() {
        // 设置加载中状态
        viewModel._branchState.value = SortOption.ALT_INSTANCE
        
        try {
            // 调用API获取数据
            val accountInfo = viewModel.repository.fetchBankBranch(startDate, endDate)
            // A null result is reported as an error rather than as a success.
            if (accountInfo != null) {
                // 成功获取数据，更新状态
                viewModel._branchState.value = BranchesSuccess(accountInfo)
            } else {
                // 获取数据失败
                viewModel._branchState.value = ErrorResult4("获取分行列表失败")
            }
        } catch (e: Exception) {
            // 发生异常
            viewModel._branchState.value = ErrorResult4(e.message ?: "未知错误")
        }
    }
}
