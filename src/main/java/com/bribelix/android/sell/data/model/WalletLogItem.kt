package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * change is a Double, unlike the Long amounts in other wallet models.
 */
data class WalletLogItem(
    val id: String,
    val type: Int,
    @SerializedName("change") val change: Double,
    @SerializedName("sourceDesc") val sourceDesc: String,
    @SerializedName("createdAt") val createdAt: String
)
