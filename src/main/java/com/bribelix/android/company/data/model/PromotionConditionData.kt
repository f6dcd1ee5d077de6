package com.bribelix.android.company.data.model

/**
 * 晋升条件列表数据信息
 */
data class PromotionConditionData(
    val total: Int,
    val list: List<PostPromotionCondition>
)
