/*
 * Restores the selected promotion goal for an existing team. It reads the first relation returned
 * for teamId, parses its conditionResult JSON to get performance_standard, and picks the goal in
 * state whose relationId and performanceStandard both match, then re-runs validation.
 */
package app.company.state

import com.bribelix.android.company.data.model.TeamPromotionRelationResponse
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 加载推广目标关联数据
 */
class LoadPromotionRelationCoroutine(
    private val viewModel: CreateBusinessTripTeamViewModel,
    private val teamId: String
) {
    suspend operator fun invoke() {
        // 获取关联数据
        val relationResponse = viewModel.promotionRepository.getTeamPromotionRelation(teamId)
        // Only the success result is handled; otherwise, or when the list is empty, state is
        // untouched.
        relationResponse.onSuccess { response: TeamPromotionRelationResponse? ->
            val relation = response?.data?.list?.firstOrNull()
            if (relation != null) {
                // 解析 conditionResult
                val gson = Gson()
                val mapType = object : TypeToken<Map<String, Any>>() {}.type
                val resultMap = try {
                    gson.fromJson<Map<String, Any>>(relation.conditionResult, mapType) ?: emptyMap()
                } catch (e: Exception) { emptyMap() }
                
                // Gson reads JSON numbers in an untyped map as Double, so 3000 arrives as 3000.0
                // and toInt gives 3000; a missing key, a non-number or unparsable JSON gives 0.
                val standard = (resultMap["performance_standard"] as? Number)?.toInt() ?: 0
                
                // 查找对应的目标
                val relationId = relation.relationId
                val matchedGoal = viewModel.state.value.promotionGoals.find { 
                    it.relationId == relationId && it.performanceStandard == standard
                }
                
                // No match stores null, which clears any previous selection.
                viewModel.state.value = viewModel.state.value.copy(
                    selectedPromotionGoal = matchedGoal
                )
                viewModel.updateValidation()
            }
        }
    }
}
