package com.bribelix.android.company.data.model

/**
 * 晋升流程详细信息
 */
data class PromotionProcessDetail(
    val userId: Int,                                    // 用户ID
    val userName: String,                               // 用户名称
    val currentPostId: Int?,                            // 当前岗位ID
    val currentPostName: String?,                       // 当前岗位名称
    val targetPostId: Int?,                             // 目标岗位ID
    val targetPostName: String?,                        // 目标岗位名称
    val conditions: List<PromotionProcessCondition>?,   // 晋升条件完成情况列表
    val overallProgress: Double                         // 总体完成进度
)
