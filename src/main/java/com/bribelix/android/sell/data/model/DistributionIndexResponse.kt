package com.bribelix.android.sell.data.model

/**
 * 分销首页接口响应
 */
data class DistributionIndexResponse(
    val status: Boolean,
    val data: DistributionIndexData
)
