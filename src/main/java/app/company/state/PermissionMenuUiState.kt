package app.company.state

/**
 * 权限菜单界面UI状态
 */
data class PermissionMenuUiState(
    val isLoading: Boolean = false,
    val permissions: List<Permission> = emptyList(),
    val userPermissionPerms: List<PermissionsApiItem> = emptyList(),
    val error: String? = null
)
