package com.bribelix.android.company.data.model

/**
 * 获取晋升流程响应
 */
data class PromotionProcessResponse(
    val data: PromotionProcessData?,   // 晋升流程进度数据
    val code: Int,                     // 状态码
    val msg: String                    // 错误信息
)
