/*
 * One fee account, made up of its type label and its numeric balance.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class FeeAccountItem(
    @SerializedName("accountType") val accountType: String,
    @SerializedName("balance") val balance: Double
)
