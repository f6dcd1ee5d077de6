package com.bribelix.android.sell.api

/**
 * JQ分销首页请求
 */
data class JqDistributionRequest(
    val token: String,
    val method: String
)
