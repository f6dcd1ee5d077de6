/*
 * Fetches the union id, builds a mini-program path from it plus the access token and current user
 * details, and launches the WeChat mini program. bindingState goes from SortMode.oldest to
 * SortMode.popular on success, or to an ErrorInfo at the first failure.
 */
package app.login

import com.bribelix.android.user.viewmodel.JqBindingViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

suspend fun bindUnionId(viewModel: JqBindingViewModel) {
	viewModel.bindingState.value = SortMode.oldest
	try {
		val response = viewModel.apiService.getManageUnionId()
		val body = response.body()
		if (!response.isSuccessful || body == null || body.code != 200) {
			viewModel.bindingState.value =
				ErrorInfo(body?.msg ?: "获取 UnionId 失败")
			return
		}
		val data = body.data
		if (data == null) {
			viewModel.bindingState.value =
				ErrorInfo("UnionId 数据为空")
			return
		}
		val token = viewModel.tokenManager.fetchAccessToken().orEmpty()
		val userInfo = viewModel.userManager.teamFlow.first()
		// isManager is "1" only when roleNames contain "manager"; otherwise it is "2", including
		// when no user info is stored.
		val path =
			"pages/auth/bind?token=$token" +
				"&unionId=${data.unionid}" +
				"&parentName=${data.nick_name}" +
				"&isManager=${if (userInfo?.roleNames?.contains("manager") == true) "1" else "2"}" +
				"&nickName=${userInfo?.nickName.orEmpty()}" +
				"&mobile=${userInfo?.mobile.orEmpty()}"
		viewModel.weChatManager.launchMiniProgram(
			0,
			userName = viewModel.appConfig.wechatMiniProgramId,
			path = path,
		)
		viewModel.bindingState.value = SortMode.popular
	} catch (error: CancellationException) {
		// Rethrown so cancellation stops the coroutine instead of being reported as an ErrorInfo.
		throw error
	} catch (error: Exception) {
		viewModel.bindingState.value =
			ErrorInfo(error.message ?: "网络请求失败")
	}
}
