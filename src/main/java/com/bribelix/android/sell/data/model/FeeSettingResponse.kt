/*
 * Code and message envelope whose data wraps one fee setting detail.
 */
package com.bribelix.android.sell.data.model

data class FeeSettingResponse(
    val code: Int,
    val msg: String,
    val data: FeeSettingData
)
