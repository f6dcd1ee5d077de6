/*
 * Envelope returned by both getWxConfig and getWxAgentConfig.
 */
package com.bribelix.android.company.api

data class WxConfigResponse(
    val code: Int,
    val msg: String,
    val data: WxConfigData
)
