/*
 * Wraps an optional reading detail, which stays null when the JSON key is missing or null.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class ReadingInfoData(
    @SerializedName("detail") val detail: ReadingInfoDetail?
)
