/*
 * Holds the user-permissions screen state in one MutableStateFlow and changes it only by copying
 * the current UserPermissionsUiState with new fields. On creation it loads the full permission
 * list and then the mentor options in one coroutine, and starts ObservePermissionsJob in another.
 * The loaders fill or clear state from API and repository responses, and the update methods apply
 * the user's picks. Mapping a user's permissions to menu ids reads permissionOptions, so it gives
 * ids only after loadAllPermissions has filled that list.
 */
package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.PromotionApiService
import com.bribelix.android.user.api.UserApiService
import app.core.SalesDataProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.billing.data.CompanyRepository
import app.invoice.InvoiceTitleWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.company.state.LoadRoleOptions
import app.company.state.ObservePermissionsJob
import app.company.state.UserPermissionsLoader2
import app.company.state.UserPermissionsUiState
import app.company.state.loadUserPermissionsData
import app.ui.compose.SalesmanPermissionLoader
import com.bribelix.android.sell.data.model.SalesmanItem
import app.user.UserPreferences
import app.company.state.loadPricingProducts
import com.bribelix.android.company.data.model.PermissionMenuItem

@HiltViewModel
class UserPermissionsViewModel @Inject constructor(
    val userRepository: CompanyRepository,
    invoiceTitleWrapper: InvoiceTitleWrapper,
    val companyApiService: CompanyApiService,
    val promotionApiService: PromotionApiService,
    val userApiService: UserApiService,
    val promotionManager: SalesDataProvider,
    userManager: UserPreferences
) : ViewModel() {
    internal val _uiState = MutableStateFlow(UserPermissionsUiState())
    /**
     * Both public properties return the same mutable flow as _uiState, so any holder can both read
     * and write the screen state.
     */
    val uiState: MutableStateFlow<UserPermissionsUiState> = _uiState
    val mutableUiState: MutableStateFlow<UserPermissionsUiState> get() = _uiState

    init {
        // The two loads run in order in one coroutine, so permissionOptions is set before the
        // salesman list loads.
        viewModelScope.launch {
            loadAllPermissions()
            loadSalesmanList()
        }
        // Whether the promotion system is on, into showPromotionSystem.
        viewModelScope.launch { ObservePermissionsJob(this@UserPermissionsViewModel).run() }
    }

    /**
     * Loads the salesman's profile and permissions, the role options and the pricing templates
     * (SalesmanPermissionLoader), and the user's post, mentor and promotion progress.
     */
    fun loadPermissions(salesman: SalesmanItem?, userId: String) {
        // The loader is invoked here at once, while loadUserPermissionsData runs in its own
        // viewModelScope coroutine, so the two can finish in either order.
        SalesmanPermissionLoader(this, salesman, userId)()
        viewModelScope.launch { loadUserPermissionsData(this@UserPermissionsViewModel, userId) }
    }

    suspend fun loadUserPermissions(salesman: SalesmanItem?, userId: String) = UserPermissionsLoader2(this, salesman, userId).load()

    suspend fun loadRoleOptions() = LoadRoleOptions(this)()

    /**
     * 加载促销推进流程信息
     */
    suspend fun loadPromotionProcess(planId: String) {
        try {
            // A planId that is not a whole number, such as "12a", ends the call quietly and leaves
            // the state as it was.
            val planIdInt = planId.toIntOrNull() ?: return
            val response = promotionApiService.getPromotionProcess(planIdInt)
            // The state changes only when both the HTTP call and the body code succeed; any other
            // reply keeps the previous promotionProcess.
            if (response.isSuccessful && response.body()?.code == 200) {
                _uiState.value = _uiState.value.copy(
                    promotionProcess = response.body()?.data?.detail
                )
            }
        } catch (e: Exception) {
            // 忽略异常，促销推进流程信息可能加载失败
        }
    }

    /**
     * 加载业务员列表
     */
    suspend fun loadSalesmanList() {
        try {
            val response =
                companyApiService.getSalesmanList(0, null, null, 999)
            // On failure mentorOptions keeps its old value, and no error is set.
            if (response.isSuccessful && response.body()?.code == 200) {
                _uiState.value = _uiState.value.copy(
                    mentorOptions = response.body()?.data?.list ?: emptyList()
                )
            }
        } catch (e: Exception) {
            // 忽略异常，业务员列表可能加载失败
        }
    }

    /**
     * 加载用户权限列表
     */
    suspend fun loadUserPermissions(userId: String) {
        try {
            val response = userRepository.getUserPermissions(userId)
            // A null response or a code other than 200 leaves selectedPermissions untouched.
            if (response?.code == 200) {
                val permissions = response.data?.detail ?: emptyList()
                // 将获取到的权限标识（perms）转换为菜单ID（menuId）
                val menuIds = permissions.map { perms ->
                    // 在permissionOptions中查找匹配的perms值
                    _uiState.value.permissionOptions
                        .find { it.perms == perms }
                        ?.menuId
                        ?.toString()
                        ?: perms // 如果找不到对应的menuId，则使用原来的perms值
                }
                // The mapped list replaces the whole selection and is not merged with it.
                _uiState.value = _uiState.value.copy(
                    selectedPermissions = menuIds
                )
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                error = e.message ?: "加载用户权限失败"
            )
        }
    }

    /**
     * 加载全部权限列表
     */
    suspend fun loadAllPermissions() {
        try {
            val response = companyApiService.getAllPermissions()
            if (response.isSuccessful && response.body()?.code == 200) {
                _uiState.value = _uiState.value.copy(
                    permissionOptions = response.body()?.data?.list ?: emptyList()
                )
            } else {
                // For a failed reply, the server's msg is shown when present, otherwise the
                // default text.
                _uiState.value = _uiState.value.copy(
                    error = response.body()?.msg ?: "加载权限列表失败"
                )
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                error = e.message ?: "加载权限列表失败"
            )
        }
    }

    /** The role picked in the sheet (its value): its id, and its label as the role's name. */
    fun updateRole(value: String?) {
        // A null or non-numeric value gives roleId 0, and "3" gives 3. If no option has that id,
        // the id still changes but the old roleName is kept.
        val roleId = value?.toIntOrNull() ?: 0
        val roleName = _uiState.value.roleOptions.find { it.value == roleId }?.label ?: _uiState.value.roleName
        _uiState.value = _uiState.value.copy(roleName = roleName, roleId = roleId)
    }

    /** Only the value "working" counts as working. */
    fun updateWorkingStatus(value: String?) {
        // A null value or any other string sets isWorking to false.
        _uiState.value = _uiState.value.copy(isWorking = value == "working")
    }

    /** The template picked (its id) with its name, and its products loaded for a non-empty id. */
    fun updatePricingTemplate(templateId: String?) {
        // An id with no matching template gives an empty name, and a null id is stored as "".
        val name = _uiState.value.pricingTemplates.find { it.value == templateId }?.label ?: ""
        _uiState.value = _uiState.value.copy(pricingTemplate = name, pricingTemplateId = templateId ?: "")
        // Products load only for a non-empty id, so clearing the pick keeps the products already
        // in the state.
        if (!templateId.isNullOrEmpty()) viewModelScope.launch { loadPricingProducts(templateId) }
    }

    /** The post picked, by id, with its name. */
    fun updatePost(postId: Int) {
        val post = _uiState.value.postOptions.find { it.postId == postId }
        // currentPostId always takes the new id, but for an unknown id currentPost keeps its
        // previous name.
        _uiState.value = _uiState.value.copy(currentPostId = postId, currentPost = post?.postName ?: _uiState.value.currentPost)
    }

    /** Adds or removes the menu's id in the selected permissions. */
    fun togglePermission(menu: PermissionMenuItem) {
        val id = menu.menuId.toString()
        val selected = _uiState.value.selectedPermissions
        // With selected ["3", "7"], menuId 7 gives ["3"] and menuId 9 gives ["3", "7", "9"].
        _uiState.value = _uiState.value.copy(selectedPermissions = if (id in selected) selected - id else selected + id)
    }
}
