/*
 * Saves a user's edits in up to four sequential requests: selected permissions, the user record,
 * an optional parent binding and the post assignment. Each step reads the view model's current UI
 * state. A failed permission, user or post step stops the chain with isLoading false and an error,
 * so the later requests are not sent. Only the parent binding ignores its own failure. Reaching
 * the end sets submitSuccess.
 */
package app.company.state

import com.bribelix.android.company.data.model.PermissionSaveRequest
import com.bribelix.android.company.data.model.UserEditRequest
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.bribelix.android.user.data.model.BindParentRequest
import com.bribelix.android.user.data.model.UpdateUserPostRequest

class SaveUserAction(
    private val viewModel: UserPermissionsViewModel,
    private val userId: String
) {

    suspend fun invoke() {
        viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = true, error = null)
        try {
            // With no permissions selected, the permission request is skipped entirely.
            if (viewModel.uiState.value.selectedPermissions.isNotEmpty()) {
                val permissionRequests = viewModel.uiState.value.selectedPermissions.map { permCode ->
                    PermissionSaveRequest(
                        userId = userId,
                        menuId = permCode
                    )
                }
                
                val permResponse = viewModel.companyApiService.saveUserPermissions(userId, permissionRequests)
                // A non-success HTTP status is handled the same way as a body whose code is not
                // 200, and a null body counts as not 200. The body's msg is shown when present.
                if (!permResponse.isSuccessful || permResponse.body()?.code != 200) {
                    val errorMsg = permResponse.body()?.msg ?: "保存权限失败"
                    viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = errorMsg)
                    return
                }
            }

            // A roleId of 0 means no role id is set, so the role is looked up by matching roleName
            // against the option labels. For example, a roleName that matches an option with value
            // 3 yields 3, and no match yields 0.
            val roleId = if (viewModel.uiState.value.roleId == 0) {
                viewModel.uiState.value.roleOptions.find { it.label == viewModel.uiState.value.roleName }?.value ?: 0
            } else {
                viewModel.uiState.value.roleId
            }

            val userEditRequest = UserEditRequest(
                nickName = viewModel.uiState.value.userName ?: "",
                userId = userId,
                status = if (viewModel.uiState.value.isWorking) "0" else "1",
                sellerPricingId = viewModel.uiState.value.pricingTemplateId ?: "",
                roleId = roleId,
                postId = viewModel.uiState.value.currentPostId ?: 0
            )

            val userResponse = viewModel.companyApiService.editUser(userEditRequest)
            if (!userResponse.isSuccessful || userResponse.body()?.code != 200) {
                val errorMsg = userResponse.body()?.msg ?: "保存用户信息失败"
                viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = errorMsg)
                return
            }

            val parentUserName = viewModel.uiState.value.mentorUserName
            val parentNickName = viewModel.uiState.value.mentorName
            // Binding is attempted only when both mentor fields are non-empty, and its response is
            // not checked.
            if (!parentUserName.isNullOrEmpty() && !parentNickName.isNullOrEmpty()) {
                try {
                    viewModel.userApiService.bindParent(
                        BindParentRequest(parentUserName, parentNickName)
                    )
                } catch (e: Exception) {
                     // Keep going even if this fails
                }
            }

            // Uses numericUserId first, then userId parsed as a Long, then 0. For example, userId
            // "42" with no numericUserId gives 42. A non-numeric userId gives 0, and then the post
            // update is skipped, as it also is when currentPostId is null.
            val numericUserIdVal = viewModel.uiState.value.numericUserId ?: userId.toLongOrNull() ?: 0L
            viewModel.uiState.value.currentPostId?.let { postId ->
                if (numericUserIdVal != 0L) {
                    val updatePostReq = UpdateUserPostRequest(numericUserIdVal, postId)
                    val postResponse = viewModel.userApiService.updateUserPost(updatePostReq)
                    if (!postResponse.isSuccessful || postResponse.body()?.code != 200) {
                        val errorMsg = postResponse.body()?.msg ?: "更新岗位失败"
                        viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = errorMsg)
                        return
                    }
                }
            }

            viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, submitSuccess = true)
        } catch (e: Exception) {
            viewModel._uiState.value = viewModel.uiState.value.copy(isLoading = false, error = e.message ?: "提交失败")
        }
    }
}
