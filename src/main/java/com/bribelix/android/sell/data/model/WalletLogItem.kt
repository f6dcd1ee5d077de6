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
    @SerializedName("createdAt") val createdAt: String,
    /** The wallet's balance after this line, in cents (the cash-flow statement shows it). */
    @SerializedName("afterBalance") val afterBalance: Long = 0
)
