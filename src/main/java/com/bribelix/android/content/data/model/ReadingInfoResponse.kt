/*
 * Holds a ReadingInfoData payload under data, plus the code and msg fields, mapped by Gson.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class ReadingInfoResponse(
    @SerializedName("data") val data: ReadingInfoData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String
)
