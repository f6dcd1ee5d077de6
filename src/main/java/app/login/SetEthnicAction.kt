/*
 * Sends the chosen ethnic value to the API and publishes progress and outcome on ethnicState.
 * SettingEthnicState comes first, then EthnicSetSuccessState or an ErrorState.
 */
package app.login

import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel

/**
 * Each instance carries one fixed ethnic value, so a different choice needs a new action object.
 */
class SetEthnicAction(
    private val viewModel: ProfileSecurityViewModel,
    private val ethnic: String
) {
    suspend operator fun invoke() {
        viewModel.ethnicState.value = EthnicState.SettingEthnicState
        try {
            val response = viewModel.apiService.setEthnic(ethnic)
            if (response.isSuccessful) {
                val body = response.body()
                // Success needs both an HTTP-success response and a body code of 200. A null body
                // or any other code publishes the server msg, or a fallback text when msg is null.
                if (body?.code == 200) {
                    viewModel.ethnicState.value = EthnicState.EthnicSetSuccessState
                } else {
                    viewModel.ethnicState.value = EthnicState.ErrorState(
                        body?.msg ?: "设置民族失败"
                    )
                }
            } else {
                viewModel.ethnicState.value = EthnicState.ErrorState(
                    "网络请求失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            viewModel.ethnicState.value = EthnicState.ErrorState("网络连接失败")
        }
    }
}
