/*
 * Envelope for a pending count reply: a numeric code, an optional message and an optional payload
 * carrying the count.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class PendingCountResponse(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("msg")
    val msg: String?,
    @field:SerializedName("data")
    val data: PendingCountData?
)
