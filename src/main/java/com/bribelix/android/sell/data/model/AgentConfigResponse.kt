package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Models for app config API
 */
data class AgentConfigResponse(
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String,
    @b_2("data") val data: AgentConfigData
)
