/*
 * Withdraws the deposit balance of one resigned employee's shop and reports the outcome through
 * the view model's mutable UI state. Each update copies the current state value, so fields not
 * named keep their values.
 */
package app.company.state

import com.bribelix.android.company.data.model.ExtractDepositRequest
import com.bribelix.android.company.data.model.ResignedEmployee
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import kotlinx.coroutines.flow.first

/**
 * 处理存款提取的内部实现
 */
class DepositExtractor(private val model: ResignedEmployeeViewModel, private val employee: ResignedEmployee) {

    suspend fun extract() {
        model.mutableUiState.value = model.mutableUiState.value.copy(isLoading = true)
        try {
            val user = model.userManager.teamFlow.first()
            // If teamFlow's first value is null, the request carries an empty string as the user
            // shop id.
            val request = ExtractDepositRequest(employee.shop_id, employee.deposit_balance, user?.userShopId ?: "")
            val response = model.companyApi.extractDeposit(request)
            if (response.isSuccessful && response.body()?.code == 200) {
                // Loading is cleared and the success message set before the employee list is
                // reloaded.
                model.mutableUiState.value = model.mutableUiState.value.copy(isLoading = false, operationSuccess = "提取存款成功")
                model.loadEmployees()
            } else {
                model.mutableUiState.value = model.mutableUiState.value.copy(isLoading = false, error = "提取存款失败")
            }
        } catch (e: Exception) {
            model.mutableUiState.value = model.mutableUiState.value.copy(isLoading = false, error = "提取存款异常: ${e.message}")
        }
    }
}
