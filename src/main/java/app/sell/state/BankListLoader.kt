package app.sell.state

import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel

/**
 * 加载银行列表
 */
class BankListLoader(
    private val viewModel: CompanyLegalPersonViewModel
) {
    suspend fun run() {
        viewModel.areaState.value = AreaUiState.Loading

        try {
            val response = viewModel.repository.fetchBanks()
            // A null response and a thrown exception give different Error messages, so the two
            // cases read differently.
            if (response != null) {
                viewModel.areaState.value = AreaUiState.BankListSuccess(response.list)
            } else {
                viewModel.areaState.value = AreaUiState.Error("获取银行列表失败")
            }
        } catch (e: Exception) {
            viewModel.areaState.value = AreaUiState.Error("网络请求失败: ${e.message}")
        }
    }
}
