/*
 * Response envelope carrying a status flag, code, message and one JqDistributionData payload.
 */
package com.bribelix.android.sell.data.model

data class JqDistributionResponse(
    val status: Boolean,
    val code: Int,
    val msg: String,
    val data: JqDistributionData
)
