/*
 * Pairs a total count with the decoded list of Message entries.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class MessageListData(
    @SerializedName("total") val total: Int,
    @SerializedName("list") val list: List<Message>
)
