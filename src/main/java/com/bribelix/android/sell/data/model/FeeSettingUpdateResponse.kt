/*
 * Code and message envelope for a fee setting update, with no data payload.
 */
package com.bribelix.android.sell.data.model

data class FeeSettingUpdateResponse(
    val code: Int,
    val msg: String
)
