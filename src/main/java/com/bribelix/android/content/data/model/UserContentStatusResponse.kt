/*
 * Carries UserContentStatusData under data, alongside the code and msg fields, with Gson mapping
 * each by key.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class UserContentStatusResponse(
    @SerializedName("data") val data: UserContentStatusData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
