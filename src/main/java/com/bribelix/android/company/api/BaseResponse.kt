package com.bribelix.android.company.api

/**
 * Carries only a numeric code and a message string, with no data payload.
 */
data class BaseResponse(
    val code: Int,
    val msg: String
)
