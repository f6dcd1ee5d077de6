/*
 * Fetches the promotion relation for userId and, if its first entry has a non-empty
 * teamCustomRemark, stores that remark under userId in the view model's remark map; every failure
 * is silently ignored.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.TeamManagementViewModel

/**
 * 加载团队备注
 */
class LoadTeamRemarkCoroutine(
    private val viewModel: TeamManagementViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        try {
            val result = viewModel.promotionRepository.getTeamPromotionRelation(userId)
            result.onSuccess { response ->
                if (response != null && response.code == 200) {
                    val list = response.data?.list ?: emptyList()
                    if (list.isNotEmpty()) {
                        val remark = list[0].teamCustomRemark
                        if (remark.isNotEmpty()) {
                            // A copy is edited and assigned back, so the state receives a new map
                            // instead of an in-place change, and other keys are kept.
                            val currentRemarks = viewModel.mutableTypeState.value.toMutableMap()
                            currentRemarks[userId] = remark
                            viewModel.mutableTypeState.value = currentRemarks
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // 忽略错误，不影响主流程
        }
    }
}
