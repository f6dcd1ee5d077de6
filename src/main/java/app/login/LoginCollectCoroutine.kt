package app.login

import androidx.lifecycle.viewModelScope
import app.core.CodeErrorResult
import app.core.DefaultInstance
import app.core.SuccessResult2
import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun collectWeChatLogin(viewModel: LoginViewModel) {
	// collectLatest cancels handling of the previous login result when a new one arrives. This
	// call suspends until loginFlow completes.
	viewModel.weChatManager.loginFlow.collectLatest { result ->
		// Only a success carries a code; it is handed to a WeChatLoginAction in the view model's
		// scope (as WeChatLoginCollector).
		when (result) {
			is SuccessResult2 -> viewModel.viewModelScope.launch { with(WeChatLoginAction(viewModel, result.code)) { invoke() } }
			is DefaultInstance -> viewModel.loginState.value = viewModel.loginState.value.copy(error = "用户取消了微信登录")
			is CodeErrorResult -> viewModel.loginState.value = viewModel.loginState.value.copy(error = "微信登录失败: " + result.errStr)
		}
	}
}
