/*
 * Sets the view model's stepState to Loading, then to MerchantAccountLoaded with the fetched
 * capital flows, or to ErrorState12 when the response is null or the call throws.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

suspend fun loadMerchantAccount(viewModel: MerchantApplicationViewModel) {
    viewModel.stepState.value = ApplicationState.Loading

    try {
        val response = viewModel.repository.fetchCapitalFlows()
        if (response != null) {
            viewModel.stepState.value = MerchantAccountLoaded(response)
        } else {
            viewModel.stepState.value = ErrorState12("获取商户账户信息失败")
        }
    } catch (e: Exception) {
        viewModel.stepState.value = ErrorState12("网络请求失败: ${e.message}")
    }
}
