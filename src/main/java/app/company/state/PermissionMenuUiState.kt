package app.company.state

import com.bribelix.android.company.data.model.PermissionMenuItem

/**
 * 权限菜单界面UI状态
 */
data class PermissionMenuUiState(
    val isLoading: Boolean = false,
    val permissions: List<PermissionMenuItem> = emptyList(),
    val userPermissionPerms: List<String> = emptyList(),
    val error: String? = null
)
