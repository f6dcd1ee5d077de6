/*
 * Fills the user-permissions screen. It first writes profile fields from the given salesman, or
 * fixed defaults when there is none. It then asks the view model to load all permission options
 * and then the user's current permissions, and finally starts loading pricing products for the
 * salesman's original template. isLoading is set true on entry and cleared once the profile fields
 * are written, before the permission loads run. An exception thrown before the pricing load starts
 * sets isLoading false and stores its message as error.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import kotlinx.coroutines.launch

class UserPermissionsLoader2(
    private val viewModel: UserPermissionsViewModel,
    private val salesman: SalesmanItem?,
    private val userId: String
) {
    suspend fun load() {
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
        try {
            var isManager: Boolean
            if (salesman != null) {
                // isManager is true only when roleName contains "经理"; a null roleName gives false.
                isManager = salesman.roleName?.contains("经理") ?: false
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    userName = salesman.nickName ?: "-",
                    roleName = salesman.roleName ?: "业务员",
                    isWorking = true,
                    phoneNumber = salesman.mobile ?: "-",
                    teamName = salesman.teamName ?: "-",
                    pricingTemplate = salesman.sellerPricingName ?: "无底薪",
                    pricingTemplateId = salesman.sellerPricingId ?: "ff80808187792d72018779ff176b0116",
                    previousTeams = "-",
                    idCardInfo = "无",
                    isManager = isManager
                )
            } else {
                // 使用默认数据
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isLoading = false,
                    userName = "-",
                    roleName = "业务员",
                    isWorking = true,
                    phoneNumber = "-",
                    teamName = "-",
                    pricingTemplate = "无底薪",
                    pricingTemplateId = "ff80808187792d72018779ff176b0116",
                    previousTeams = "-",
                    idCardInfo = "无",
                    isManager = false
                )
            }
            
            // 1. 先加载所有可用的权限选项
            viewModel.loadAllPermissions()
            
            // 2. 加载用户当前的权限
            viewModel.loadUserPermissions(userId)
            
            // 3. 加载底薪模板选项
            // 使用业务员原始数据中的sellerPricingId，而不是当前显示的pricingTemplateId（可能被用户修改过）
            val originalPricingTemplateId = salesman?.sellerPricingId ?: "ff80808187792d72018779ff176b0116"
            // The id falls back to the same default as above, so only an empty sellerPricingId on
            // the salesman skips this load.
            if (originalPricingTemplateId.isNotEmpty()) {
                // The launch runs in viewModelScope, so load returns without waiting for it, and
                // errors inside it are not caught by the catch below.
                viewModel.viewModelScope.launch {
                    viewModel.loadPricingProducts(originalPricingTemplateId)
                }
            }

        } catch (e: Exception) {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = e.message ?: "加载用户数据失败"
            )
        }
    }
}
