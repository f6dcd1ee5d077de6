package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Models for app config API
 */
data class AgentConfigResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: AgentConfigData
)
