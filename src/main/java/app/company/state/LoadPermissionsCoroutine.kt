/*
 * Loads the full permission list and the signed-in user's permission codes, then publishes both in
 * a single state update. The first emission of the team flow supplies the user id. An exception
 * keeps the lists already in state and only clears isLoading and sets an error message.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.PermissionMenuViewModel
import kotlinx.coroutines.flow.first

/**
 * 加载全部权限列表与当前用户权限，更新 mutableUiState。
 */
suspend fun loadPermissionsCoroutine(viewModel: PermissionMenuViewModel) {
    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
        isLoading = true,
        error = null
    )
    try {
        val allPermissionsResponse = viewModel.companyApi.getAllPermissions()
        // A failed HTTP response, or a missing body, data or list, gives an empty list rather than
        // an error.
        val allPermissions = if (allPermissionsResponse.isSuccessful) {
            allPermissionsResponse.body()?.data?.list ?: emptyList()
        } else {
            emptyList()
        }
        val userInfo = viewModel.userManager.teamFlow.first()
        val userId = userInfo?.userId?.toString()
        val userPerms = if (userId != null) {
            viewModel.repository.getUserPermissions(userId)?.data?.detail ?: emptyList()
        } else {
            emptyList()
        }
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            isLoading = false,
            permissions = allPermissions,
            userPermissionPerms = userPerms
        )
    } catch (e: Exception) {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            isLoading = false,
            error = e.message ?: "加载权限失败"
        )
    }
}
