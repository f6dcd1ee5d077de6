/*
 * Loads one page of merchant applications into formState, moving from Loading to
 * ApplicationSuccessState, or to ErrorState3 on a null response or an exception.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

suspend fun loadMerchantApplication(viewModel: MerchantApplicationViewModel, page: Int, pageSize: Int) {
    viewModel.formState.value = AccountCardState.Loading

    try {
        val response = viewModel.repository.fetchMerchantApplications(page, pageSize)
        if (response != null) {
            viewModel.formState.value = ApplicationSuccessState(response)
            // Page and size are recorded only on success, so a failed request leaves the earlier
            // values in place.
            viewModel.pageNumber.value = page
            viewModel.pageSizeState.value = pageSize
        } else {
            viewModel.formState.value = ErrorState3("获取申请记录失败")
        }
    } catch (e: Exception) {
        viewModel.formState.value = ErrorState3("网络请求失败: ${e.message}")
    }
}
