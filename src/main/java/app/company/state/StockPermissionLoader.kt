/*
 * Decides whether the stock inventory button is shown by setting showStockInventoryButton in the
 * view model's state. A user whose roles include "manager" gets it at once; other users need
 * "dq:wx:stockChange" among the permissions fetched for their user id.
 */
package app.company.state

import com.bribelix.android.company.api.PermissionsInfoData
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import kotlinx.coroutines.flow.first

class StockPermissionLoader(
    private val viewModel: StockInventoryViewModel
) {
    suspend fun load() {
        val currentUser = viewModel.userManager.teamFlow.first()
        // 管理员不需要检查具体权限，直接有权限
        if (currentUser?.roleNames?.contains("manager") == true) {
            val currentState = viewModel.mutableState.value
            viewModel.mutableState.value = currentState.copy(showStockInventoryButton = true)
            return
        }

        // 获取用户ID
        val userId = currentUser?.userId ?: return

        // Reached only with a user id; a null user or id returns early and leaves the flag as it
        // was.
        try {
            // 管理员以外的用户需要检查权限
            val response = viewModel.repository.getUserPermissions(userId.toString())
            val responseData: PermissionsInfoData? = response?.data
            // A null response or null detail becomes an empty list, so the button is hidden.
            val permissions = responseData?.detail ?: emptyList()
            val hasPermission = permissions.contains("dq:wx:stockChange")
            val currentState = viewModel.mutableState.value
            viewModel.mutableState.value = currentState.copy(showStockInventoryButton = hasPermission)
        } catch (e: Exception) {
            // A failed permission request hides the button rather than keeping its earlier value.
            val currentState = viewModel.mutableState.value
            viewModel.mutableState.value = currentState.copy(showStockInventoryButton = false)
        }
    }
}
