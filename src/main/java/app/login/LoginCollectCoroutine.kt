package app.login

import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectWeChatLogin(viewModel: LoginViewModel) {
	// collectLatest cancels handling of the previous login result when a new one arrives. This
	// call suspends until loginFlow completes.
	viewModel.weChatManager.loginFlow.collectLatest(
		WeChatLoginCollector(viewModel),
	)
}
