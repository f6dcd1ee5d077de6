/*
 * Envelope for a letter list reply: a numeric code, an optional message and an optional payload
 * with the letters and their total.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class LetterListResponse(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("msg")
    val msg: String?,
    @field:SerializedName("data")
    val data: LetterListData?
)
