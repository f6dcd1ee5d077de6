/*
 * Holds, as one immutable snapshot, the loaded headquarter users and promotion goals, the chosen
 * team name, leader, manager and goal, their errors, and the loading and submit flags of a team
 * form.
 */
package app.company.state

import com.bribelix.android.company.api.HeadquarterUser

/**
 * Every field defaults to empty, null or false, so a fresh instance means nothing loaded, selected
 * or submitted.
 */
data class CreateBusinessTripTeamUiState(
    val isLoading: Boolean = false,
    val headquarterUsers: List<HeadquarterUser> = emptyList(),
    val teamName: String = "",
    val selectedLeader: HeadquarterUser? = null,
    val selectedManager: HeadquarterUser? = null,
    val promotionGoals: List<PromotionGoalOption> = emptyList(),
    val selectedPromotionGoal: PromotionGoalOption? = null,
    val isFormValid: Boolean = false,
    val teamNameError: String? = null,
    val error: String? = null,
    val isSubmitting: Boolean = false,
    val submitSuccess: Boolean = false,
    val submitError: String? = null,
    val editId: String? = null
)
