package com.bribelix.android.company.data.model

/**
 * 晋升条件信息
 */
data class PromotionCondition(
    val conditionId: Int,
    val postId: Int,
    val conditionType: String,
    val conditionSubType: String,
    val isMandatory: Boolean, // 是否必选
    val thresholdMin: String, // 底线
    val thresholdMax: String, // 红线
    val performanceStandard: String, // 绩效标准
    val sort: Int,
    val createBy: String,
    val createdAt: String,
    val updateBy: String,
    val updatedAt: String,
    val remark: String
)
