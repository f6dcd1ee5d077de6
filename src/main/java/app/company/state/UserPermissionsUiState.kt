/*
 * Holds everything the user permissions screen shows as one immutable value: profile and role
 * details, pricing template choices, mentor and post options, promotion data, and the loading,
 * submit and error flags. The no-argument constructor gives the empty starting value, with
 * isWorking set to true, every list empty and the other flags false.
 */
package app.company.state

import com.bribelix.android.company.data.model.PermissionMenuItem
import com.bribelix.android.company.data.model.PermissionOption
import com.bribelix.android.company.data.model.PostItem
import com.bribelix.android.company.data.model.PricingProductItem
import com.bribelix.android.company.data.model.PromotionProcessDetail
import com.bribelix.android.sell.data.model.SalesmanItem

/**
 * The secondary constructor passes its arguments by position, so adding or reordering a field
 * means updating that list; for example, the fifth argument, true, is isWorking.
 */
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
    val roleOptions: List<PermissionOption>,
    val permissionOptions: List<PermissionMenuItem>,
    val pricingProducts: List<PricingProductItem>,
    val pricingTemplates: List<PricingTemplateOption>,
    val submitSuccess: Boolean,
    val numericUserId: Long?,
    val currentPost: String?,
    val currentPostId: Int?,
    val mentorName: String?,
    val mentorUserName: String?,
    val mentorOptions: List<SalesmanItem>,
    val postOptions: List<PostItem>,
    val promotionProcess: PromotionProcessDetail?,
    val showPromotionSystem: Boolean,
    val error: String?
) {
    /** The screen's first state: nothing loaded, the salesman taken as working. */
    constructor() : this(
        false, null, null, 0, true, null, null, null, null, null, null, false, false, emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), false, null, null, null, null, null, emptyList(), emptyList(), null, false, null
    )
}
