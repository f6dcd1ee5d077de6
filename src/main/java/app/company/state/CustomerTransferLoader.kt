/*
 * Fills the transfer screen state with an optional detail for userId and the list of users who can
 * receive the transfer. Both requests run concurrently in the receiving scope, the detail is
 * awaited first, and isLoading stays true until the list outcome is written.
 */
package app.company.state

import app.ui.compose.TransferUser
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/**
 * 用戶數據載入內部實現
 */
class CustomerTransferLoader(private val model: CustomerTransferViewModel, private val userId: String) {
    /**
     * Being an extension on CoroutineScope lets the async calls below start in the caller's scope.
     */
    suspend fun CoroutineScope.load() {
        model.state.update { it.copy(isLoading = true, error = null) }

        try {
            // With an empty userId no detail is requested, and a failed detail leaves currentUser
            // unchanged without setting an error.
            val userDetailDeferred = if (userId.isNotEmpty()) {
                async { FetchUserDetailAction(model, userId).invoke() }
            } else null

            val usersListDeferred = async { LoadSalesmanListAction(model).invoke() }

            if (userDetailDeferred != null) {
                val response = userDetailDeferred.await()
                if (response?.isSuccessful == true && response.body()?.code == 200) {
                    model.state.update { it.copy(currentUser = response.body()?.data?.user) }
                }
            }

            val usersResponse = usersListDeferred.await()
            if (usersResponse.isSuccessful) {
                val body = usersResponse.body()
                if (body != null && body.code == 200) {
                    // Removes the entry matching userId and maps null fields to empty strings; for
                    // users A and B with userId A, allUsers and filteredUsers both become [B].
                    val usersList = body.data?.list?.filter { it.userId != userId }
                        ?.map { TransferUser(it.userId ?: "", it.nickName ?: "", it.mobile ?: "") }
                        ?: emptyList()
                    model.state.update { it.copy(isLoading = false, allUsers = usersList, filteredUsers = usersList) }
                } else {
                    model.state.update { it.copy(isLoading = false, error = body?.msg ?: "获取用户列表失败") }
                }
            } else {
                model.state.update { it.copy(isLoading = false, error = "网络请求失败: ${usersResponse.code()}") }
            }
        } catch (e: Exception) {
            model.state.update { it.copy(isLoading = false, error = "获取用户列表异常: ${e.message}") }
        }
    }
}
