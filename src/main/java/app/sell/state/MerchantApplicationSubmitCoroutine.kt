/*
 * Registers the merchant through the repository and publishes a loading message, then either
 * success or error, to the view model's _statusState. On success it starts two separate reloads in
 * viewModelScope: one for the merchant account and one for the merchant application with arguments
 * 1 and 10.
 */
package app.sell.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import kotlinx.coroutines.launch

class MerchantApplicationSubmitCoroutine(private val viewModel: MerchantApplicationViewModel) {
    suspend operator fun invoke() {
        viewModel._statusState.value = LoadingResult("申请入网中...")
        try {
            val result = viewModel.repository.registerMerchant()
            result.fold(
                onSuccess = {
                    viewModel._statusState.value = SuccessMessage2("申请入网成功")
                    viewModel.viewModelScope.launch {
                        loadMerchantAccount(viewModel)
                    }
                    viewModel.viewModelScope.launch {
                        loadMerchantApplication(viewModel, 1, 10)
                    }
                },
                onFailure = { e ->
                    viewModel._statusState.value = ErrorResult8(e.message ?: "申请入网失败")
                }
            )
        } catch (e: Exception) {
            // Exceptions thrown by registerMerchant itself land here, whereas failures returned
            // inside the Result are handled by onFailure.
            viewModel._statusState.value = ErrorResult8("网络请求失败: ${e.message}")
        }
    }
}
