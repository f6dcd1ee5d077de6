package com.bribelix.android.company.data.model

/**
 * 晋升条件完成情况
 */
data class PromotionProcessCondition(
    val conditionId: Int,           // 晋升条件ID
    val conditionType: String,      // 晋升条件类型
    val conditionSubType: String,   // 晋升条件子类
    val remark: String,             // 条件备注
    val targetValue: String,        // 目标值
    val currentValue: String,       // 当前值
    val isCompleted: Boolean,       // 是否已完成
    val sort: Int                   // 排序
)
