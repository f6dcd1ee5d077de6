/*
 * Loads the bank list through the view model's repository and writes Loading, then either the list
 * or an error message, into the view model's bank state.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import state.BankLoadState

/**
 * 加载银行列表
 */
class BankListLoader(
    private val viewModel: CompanyLegalPersonViewModel
) {
    suspend fun run() {
        viewModel._bankState.value = BankLoadState.Loading

        try {
            val response = viewModel.repository.fetchBanks()
            // A null response is reported as a failure rather than as an empty list.
            if (response != null) {
                viewModel._bankState.value = BankLoadState.BankListSuccess(response.list)
            } else {
                viewModel._bankState.value = BankLoadState.Error("获取银行列表失败")
            }
        } catch (e: Exception) {
            viewModel._bankState.value = BankLoadState.Error("网络请求失败: ${e.message}")
        }
    }
}
