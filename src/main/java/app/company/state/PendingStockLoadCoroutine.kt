/*
 * Loads the team's pending stock records into the view model's UI state. The team comes from
 * userManager's teamFlow; with no team id it stops with an error, otherwise one stock API call
 * fetches the pending items. A 200 body replaces the whole state, and every other outcome keeps
 * the old state and sets an error.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull

suspend fun PendingStockConfirmationViewModel.loadPendingStock() {
        try {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            
            // Only the first value is read; a null user or teamId becomes an empty id, which the
            // blank check below rejects.
            val user = userManager.teamFlow.firstOrNull()
            val teamId = user?.teamId ?: ""
            
            if (teamId.isBlank()) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "未找到团队信息"
                )
                return
            }
            
            // 获取团队成员及其待确认库存
            val response = stockApi.getTeamPendingStock(
                teamId = teamId,
                id = teamId,
                pageSize = 9999
            )
            
            if (response.isSuccessful) {
                response.body()?.let { responseBody ->
                    if (responseBody.code == 200) {
                        val records = responseBody.data?.list ?: emptyList()
                        
                        // Built fresh instead of copied, so every field, including teamName from
                        // the user read above, is replaced.
                        _uiState.value = PendingStockConfirmationState(
                            isLoading = false,
                            pendingRecords = records,
                            error = null,
                            teamName = user?.teamName ?: ""
                        )
                    } else {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            error = if (responseBody.msg.isNullOrBlank()) "加载队员待确认库存失败" else responseBody.msg
                        )
                    }
                } ?: run {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = "响应数据为空"
                    )
                }
            } else {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = "网络请求失败: ${response.code()}"
                )
            }
            
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine can stop instead of being reported as a
            // request error.
            throw e
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                error = "请求异常: ${e.message}"
            )
        }
    }
