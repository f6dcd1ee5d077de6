/*
 * Wraps the single letter of a detail reply, which may be null.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class LetterDetailData(
    @field:SerializedName("detail")
    val detail: Letter?
)
