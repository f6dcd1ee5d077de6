/*
 * Requests a customer transfer from the current user's name to the selected target mobile through
 * companyApi and reports the result in the view model's state flow. It does nothing if either the
 * current user or the selected mobile is missing. Otherwise it marks a transfer in progress. Every
 * outcome then clears that flag and hides the transfer dialog, setting transferSuccess only on
 * code 200 and an error message in all other cases.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import kotlinx.coroutines.flow.update

/** 执行客户转移操作 */
class TransferCustomerAction(
        private val viewModel: com.bribelix.android.company.viewmodel.CustomerTransferViewModel
) {
    suspend operator fun invoke() {
        val user = viewModel.state.value.currentUser ?: return
        val targetMobile = viewModel.state.value.selectedUserMobile ?: return
        // The flag is set before the try so it is already on if the call throws; each branch below
        // resets it.
        viewModel.state.update { it.copy(isTransferring = true, error = null) }
        try {
            // A null userName is sent as an empty string.
            val resp = viewModel.companyApi.transferCustomer(user.userName ?: "", targetMobile)
            if (resp.isSuccessful) {
                val body = resp.body()
                if (body?.code == 200) {
                    viewModel.state.update {
                        it.copy(
                                isTransferring = false,
                                isTransferDialogVisible = false,
                                transferSuccess = true
                        )
                    }
                } else {
                    viewModel.state.update {
                        it.copy(
                                isTransferring = false,
                                isTransferDialogVisible = false,
                                error = body?.msg ?: "转移客户失败"
                        )
                    }
                }
            } else {
                viewModel.state.update {
                    it.copy(
                            isTransferring = false,
                            isTransferDialogVisible = false,
                            error = "网络请求失败: ${resp.code()}"
                    )
                }
            }
        } catch (e: Exception) {
            viewModel.state.update {
                it.copy(
                        isTransferring = false,
                        isTransferDialogVisible = false,
                        error = "转移客户异常: ${e.message}"
                )
            }
        }
    }
}
