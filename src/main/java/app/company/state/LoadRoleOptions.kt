package app.company.state

import com.bribelix.android.company.data.model.PermissionOption
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

class LoadRoleOptions(
    private val viewModel: UserPermissionsViewModel
) {
    /**
     * Fills uiState.roleOptions from userRepository, then sets roleId to the option whose label
     * equals the current roleName.
     */
    suspend operator fun invoke() {
        val uiState = viewModel.uiState
        try {
            val response = viewModel.userRepository.getRoleOptions()
            // Fall back to the built-in roles when the request gives no usable result
            if (response == null || response.code != 200) {
                uiState.value = uiState.value.copy(
                    roleOptions = listOf(
                        PermissionOption("业务员", 1),
                        PermissionOption("文员", 2),
                        PermissionOption("副经理", 3),
                        PermissionOption("主管", 4)
                    )
                )
                // Returning here skips the roleName matching, so roleId keeps its previous value
                // when the built-in roles are used.
                return
            }
            // A null data or list gives an empty option list, and then nothing can match below.
            val roleOptions = response.data?.list?.map {
                PermissionOption(it.roleName, it.roleId)
            } ?: emptyList()

            uiState.value = uiState.value.copy(
                roleOptions = roleOptions
            )

            // The match needs an exact label; with no match, roleId is left unchanged.
            val matchingRole = roleOptions.firstOrNull { it.label == uiState.value.roleName }
            if (matchingRole != null) {
                uiState.value = uiState.value.copy(roleId = matchingRole.value)
            }
        } catch (e: Exception) {
            // Only error is written here, so the previous roleOptions stay in place.
            uiState.value = uiState.value.copy(
                error = e.message ?: "加载角色选项失败"
            )
        }
    }
}
