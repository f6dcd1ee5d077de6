/*
 * Envelope for a letter detail reply: a numeric code, an optional message and an optional payload
 * holding the letter.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class LetterDetailResponse(
    @field:SerializedName("code")
    val code: Int,
    @field:SerializedName("msg")
    val msg: String?,
    @field:SerializedName("data")
    val data: LetterDetailData?
)
