/*
 * Builds the business-trip goal options for the team form. It fetches the promotion relation list
 * and the process for the given position, keeps only BUSINESS_TRIP conditions, and matches each
 * one to enabled relations with the same conditionId. Each matched relation with a non-zero
 * threshold yields one option per comma-separated performance standard, and the result replaces
 * promotionGoals in state. When editId is set, a follow-up coroutine then loads the relation being
 * edited.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

suspend fun CreateBusinessTripTeamViewModel.loadBusinessTripPromotion(position: Int) {
    val _state = state
    try {
        val relationResult = promotionRepository.getPromotionRelationList()
        val processResult = promotionRepository.getPromotionProcess(position)

        // If either request fails, promotionGoals is left unchanged.
        if (relationResult.isFailure || processResult.isFailure) return

        val promotionList = relationResult.getOrNull()?.data?.list ?: emptyList()
        val conditions = (processResult.getOrNull()?.data?.detail?.conditions ?: emptyList())
            .filter { it.conditionType == "BUSINESS_TRIP" }

        val goals = mutableListOf<PromotionGoalOption>()
        val gson = Gson()

        for (condition in conditions) {
            for (post in promotionList) {
                val relationMap = post.orgPromotionRelations
                for (relation in relationMap.values.flatten()) {
                    if (relation.conditionId != condition.conditionId) continue
                    if (!relation.isEnabled) continue

                    // conditionResult is read as a JSON object. Gson gives its numbers as Double,
                    // so toInt truncates. Unparsable or null JSON becomes an empty map, which
                    // makes threshold 0 and skips the relation.
                    val parsed = try {
                        gson.fromJson<Map<String, Any>>(relation.conditionResult, object : TypeToken<Map<String, Any>>() {}.type) ?: emptyMap()
                    } catch (_: Exception) {
                        emptyMap()
                    }
                    val threshold = (parsed["threshold"] as? Number)?.toInt() ?: 0
                    if (threshold == 0) continue

                    val promotionCondition = relation.promotionCondition ?: continue
                    // For example, "10,20" with subtype WEEKLY gives two options labelled 按周, with
                    // performanceStandard 10 and 20. A non-numeric piece gets performanceStandard
                    // 0.
                    val standards = promotionCondition.performanceStandard.split(",")

                    for (p in standards) {
                        val prefix = if (promotionCondition.conditionSubType == "WEEKLY") "按周" else "按月"
                        goals.add(
                            PromotionGoalOption(
                                label = "${prefix}，团队业绩${p}个",
                                relationId = relation.relationId,
                                performanceStandard = p.toIntOrNull() ?: 0,
                                threshold = threshold
                            )
                        )
                    }
                }
            }
        }

        _state.value = _state.value.copy(promotionGoals = goals)

        if (!_state.value.editId.isNullOrEmpty()) {
            viewModelScope.launch { LoadPromotionRelationCoroutine(this@loadBusinessTripPromotion, _state.value.editId!!)() }
        }
    } catch (_: Exception) {
        // ignore silently
    }
}
