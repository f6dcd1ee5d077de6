/*
 * Asks orderRepository for the current user's permissions and writes the answer into isRefreshing.
 * It is true only for code 200 with a non-empty detail; a null repository, any other code or any
 * exception gives false.
 */
package app.workbench

import android.util.Log
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**************************************************
 * CheckPermissionsEffect - 检查权限效果
 * 功能：检查当前用户是否拥有权限
 ***************************************************/
suspend fun CheckPermissionsEffect(viewModel: WorkbenchViewModel) {
    try {
        val response =
            viewModel.orderRepository?.getCurrentUserPermissions()
        viewModel.isRefreshing.value = response?.code == 200 &&
                response.data != null && !response.data.detail.isNullOrEmpty()
    } catch (e: Exception) {
        Log.e("WorkbenchViewModel", "检查用户权限失败", e)
        viewModel.isRefreshing.value = false
    }
}
