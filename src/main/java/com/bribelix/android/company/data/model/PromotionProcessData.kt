package com.bribelix.android.company.data.model

/**
 * 晋升流程进度数据
 */
data class PromotionProcessData(
    val detail: PromotionProcessDetail?   // 晋升流程详细信息
)
