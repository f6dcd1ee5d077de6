/*
 * Gson maps a page of apprentices: a total count plus items.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class ApprenticeData(
    @SerializedName("total") val total: Int,
    @SerializedName("list") val list: List<ApprenticeItem>
)
