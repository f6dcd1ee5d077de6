/*
 * Holds the list of letters and a separate total count from the reply.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class LetterListData(
    @field:SerializedName("list")
    val list: List<Letter>,
    @field:SerializedName("total")
    val total: Int
)
