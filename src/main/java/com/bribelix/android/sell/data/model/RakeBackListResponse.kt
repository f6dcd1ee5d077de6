/*
 * Envelope for a commission list reply: code, msg and a RakeBackData payload.
 */
package com.bribelix.android.sell.data.model

data class RakeBackListResponse(
    val code: Int,
    val msg: String,
    val data: RakeBackData
)
