/*
 * Loads one salesman's promotion process through the repository and records the outcome in the
 * shared UI state, keyed by the salesman id string. The id is first marked as loading and its old
 * error cleared. Success stores the detail and clears the error, while a missing detail, a failed
 * result or an exception stores an error message. The finally block removes the loading mark on
 * every exit.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import kotlinx.coroutines.flow.update

class LoadPromotionProcessJob(
    private val viewModel: SalesmanManagementViewModel,
    private val salesmanIdStr: String
) {
    private val uiState = viewModel.mutableUiState

    suspend fun run() {
        try {
            // A non-numeric id such as "abc" returns at once; finally still runs but has nothing
            // to remove.
            val userId = salesmanIdStr.toIntOrNull() ?: return
            
            // 先标记为加载中并清除之前的错误状态
            uiState.update { it.copy(
                loadingSalesmanIds = it.loadingSalesmanIds + salesmanIdStr,
                detailErrorByUserId = it.detailErrorByUserId - salesmanIdStr
            ) }
            
            // 真正加载数据
            val result = viewModel.promotionRepository.getPromotionProcess(userId)
            
            result.fold(
                onSuccess = { detail ->
                    val processDetail = detail.data?.detail
                    if (processDetail != null) {
                        uiState.update { 
                            it.copy(
                                promotionProcesses = it.promotionProcesses.toMutableMap().apply {
                                    // Works on a mutable copy so the new state gets a new map; an
                                    // earlier entry for this id is replaced.
                                    this[salesmanIdStr] = processDetail
                                },
                                detailErrorByUserId = it.detailErrorByUserId - salesmanIdStr
                            )
                        }
                    } else {
                        // 没有晋升详情时记录错误信息
                        uiState.update { 
                            // Uses the server message when present, otherwise a fixed fallback
                            // text.
                            it.copy(detailErrorByUserId = it.detailErrorByUserId + (salesmanIdStr to (detail?.msg ?: "暂无晋升信息")))
                        }
                    }
                },
                onFailure = { error ->
                    uiState.update { 
                        it.copy(detailErrorByUserId = it.detailErrorByUserId + (salesmanIdStr to (error.message ?: "加载晋升信息失败")))
                    }
                }
            )
        } catch (e: Exception) {
            uiState.update { 
                it.copy(detailErrorByUserId = it.detailErrorByUserId + (salesmanIdStr to (e.message ?: "加载晋升信息失败")))
            }
        } finally {
            uiState.update { 
                it.copy(loadingSalesmanIds = it.loadingSalesmanIds - salesmanIdStr)
            }
        }
    }
}
