/*
 * Carries wallet log items plus a total count and a money total.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class WalletLogData(
    val list: List<WalletLogItem>,
    @SerializedName("totalMoney") val totalMoney: Long,
    val total: Int
)
