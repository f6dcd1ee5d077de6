/*
 * Asks the company API to return goods for a record, showing isLoading during the call and
 * reloading employees once it succeeds.
 */
package app.company.state

import com.bribelix.android.company.data.model.ReturnGoodsRequest
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel

suspend fun returnGoodsAction(viewModel: ResignedEmployeeViewModel, recordId: Int) {
    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = true)
    try {
        val response = viewModel.companyApi.returnGoods(ReturnGoodsRequest(recordId.toString()))
        // Success needs both an HTTP success status and a body code of 200; a missing body counts
        // as failure.
        if (response.isSuccessful && response.body()?.code == 200) {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, operationSuccess = "归还货品成功")
            // Runs after the success message is set.
            viewModel.loadEmployees()
        } else {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, error = "归还货品失败")
        }
    } catch (e: Exception) {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false, error = "归还货品异常: ${e.message}")
    }
}
