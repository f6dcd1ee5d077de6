/*
 * Saves the business-trip team form through the team API and, for a new team, can then bind a
 * promotion goal to it, reporting progress in viewModel.state. The first write replaces
 * viewModel.state with the formState snapshot marked as submitting; every later write copies the
 * current state, so those steps keep the form values. The team id comes from the response, or else
 * from editId. Every path through create clears isSubmitting. Any failure lands in error, with the
 * server msg, an exception message or a fixed fallback text.
 */
package app.company.state

import com.bribelix.android.company.api.AddTeamRequest
import com.bribelix.android.company.data.model.TeamPromotionRelationRequest
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel

class BusinessTripTeamCreator(
    private val viewModel: CreateBusinessTripTeamViewModel,
    private val formState: CreateBusinessTripTeamUiState
) {

    suspend fun create() {
        viewModel.state.value = formState.copy(isSubmitting = true, error = null)

        try {
            // A missing editId is sent as an empty id, and a missing leader or manager is sent as
            // user id 0.
            val addTeamRequest = AddTeamRequest(
                id = formState.editId ?: "",
                name = formState.teamName,
                type = 2,
                leaderUserId = formState.selectedLeader?.userId ?: 0,
                warehouseUserId = formState.selectedManager?.userId ?: 0
            )

            val response = viewModel.api.addTeam(addTeamRequest)

            if (response != null && response.code == 200) {
                val teamResponse = response.data
                // When editing team "T5" with no data in the response, teamId falls back to "T5".
                // A new team has no editId, so a missing teamId falls through to the error at the
                // else branch below.
                val teamId = teamResponse?.teamId ?: formState.editId

                if (teamId != null) {
                    // 新建出差队且启用晋升时，关联所选晋升目标
                    val shouldBindPromotionRelation = (formState.editId.isNullOrEmpty() && viewModel.promotionState.value) && formState.selectedPromotionGoal != null
                    if (shouldBindPromotionRelation) {
                        // The !! relies on shouldBindPromotionRelation having already required a
                        // selected goal.
                        val promotionId = formState.selectedPromotionGoal!!.relationId
                        val threshold = formState.selectedPromotionGoal!!.performanceStandard
                        // For a performanceStandard of 5000, conditionResult becomes
                        // {"performance_standard":5000,"threshold":1}. The value is inserted as
                        // written, without quotes.
                        val relationRequest = TeamPromotionRelationRequest(
                            teamId = teamId,
                            userId = formState.selectedLeader?.userId ?: 0,
                            relationId = promotionId,
                            conditionResult = """{"performance_standard":$threshold,"threshold":1}"""
                        )
                        val relationResult = viewModel.promotionRepository.bindTeamPromotionRelation(relationRequest)
                        // A failed Result becomes null and reports the fallback message. The team
                        // already exists at this point, so submitSuccess is set either way.
                        val relationResponse = relationResult.getOrNull()
                        if (relationResponse?.code == 200) {
                            viewModel.state.value = viewModel.state.value.copy(isSubmitting = false, submitSuccess = true)
                        } else {
                            viewModel.state.value = viewModel.state.value.copy(isSubmitting = false, submitSuccess = true, error = relationResponse?.msg ?: "关联晋升目标失败")
                        }
                    } else {
                        viewModel.state.value = viewModel.state.value.copy(isSubmitting = false, submitSuccess = true)
                    }
                } else {
                    viewModel.state.value = viewModel.state.value.copy(isSubmitting = false, error = "提交成功但未获取到团队ID")
                }

            } else {
                // Reached when the response is null or its code is not 200. The server msg is
                // shown if present.
                viewModel.state.value = viewModel.state.value.copy(isSubmitting = false, error = response?.msg ?: "创建出差队失败")
            }
        } catch (e: Exception) {
            // Any exception thrown inside the try, from addTeam onward, ends submission with its
            // message or the fallback text.
            viewModel.state.value = viewModel.state.value.copy(isSubmitting = false, error = e.message ?: "创建出差队失败")
        }
    }
}
