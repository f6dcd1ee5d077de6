package com.bribelix.android.company.data.model

/**
 * 晋升条件列表响应
 */
data class PromotionConditionListResponse(
    val data: PromotionConditionData,
    val code: Int,
    val msg: String
)
