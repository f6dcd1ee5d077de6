package com.bribelix.android.sell.data.model

/**
 * There is no SerializedName here, so JSON keys must match the property names exactly.
 */
data class TeamMemberSaleItem(
    /** 昵称 */
    val nickName: String?,
    /** 销售数量，如 1 */
    val nums: Int?,
    /** 销售额，如 39.0 */
    val totalMoney: Double?,
    /** 团队 ID */
    val teamId: String?,
    /** UnionID */
    val unionId: String?,
    /** 门店 ID */
    val shopId: String?
)
