package app.company.state

import com.bribelix.android.company.data.model.PromotionProcessDetail

data class UserPermissionsUiState(
    val isLoading: Boolean,
    val userName: String?,
    val roleName: String?,
    val roleId: Int,
    val isWorking: Boolean,
    val phoneNumber: String?,
    val teamName: String?,
    val pricingTemplate: String?,
    val pricingTemplateId: String?,
    val previousTeams: String?,
    val idCardInfo: String?,
    val isManager: Boolean,
    val targetIsManager: Boolean,
    val selectedPermissions: List<String>,
    val roleOptions: List<String>,
    val permissionOptions: List<String>,
    val pricingProducts: List<String>,
    val pricingTemplates: List<String>,
    val submitSuccess: Boolean,
    val numericUserId: Long?,
    val currentPost: String?,
    val currentPostId: Int?,
    val mentorName: String?,
    val mentorUserName: String?,
    val mentorOptions: List<String>,
    val postOptions: List<String>,
    val promotionProcess: PromotionProcessDetail?,
    val showPromotionSystem: Boolean,
    val error: String?
)
