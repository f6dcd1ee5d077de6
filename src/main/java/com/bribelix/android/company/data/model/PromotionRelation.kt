package com.bribelix.android.company.data.model

// PromotionRelation 岗位晋升关联数据模型
// 表示机构/部门的岗位晋升关联信息
data class PromotionRelation(
    // 关联ID
    val relationId: Int,
    // 机构/部门ID
    val orgId: String,
    // 晋升条件ID
    val conditionId: Int,
    // 条件结果值
    val conditionResult: String,
    // 是否启用，true=启用，false=禁用
    val isEnabled: Boolean,
    // 生效开始时间，可为空
    val effectiveStartTime: String?,
    // 生效结束时间，可为空
    val effectiveEndTime: String?,
    // 机构自定义备注
    val orgCustomRemark: String,
    // 创建人
    val createBy: String,
    // 创建时间
    val createdAt: String,
    // 修改人
    val updateBy: String,
    // 最后修改时间
    val updatedAt: String,
    // 关联的晋升条件信息
    val promotionCondition: PromotionCondition?
)
