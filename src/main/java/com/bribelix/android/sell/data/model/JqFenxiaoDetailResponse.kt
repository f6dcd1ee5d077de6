package com.bribelix.android.sell.data.model

/**
 * 分销详情响应
 */
data class JqFenxiaoDetailResponse(
    val code: Int?,
    val message: String?,
    val data: JqFenxiaoDetailData?,
    val timestamp: Long?
)
