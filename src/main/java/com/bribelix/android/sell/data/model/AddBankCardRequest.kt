package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

// Request model
data class AddBankCardRequest(
    @SerializedName("realName") val realName: String,
    @SerializedName("identityNum") val identityNum: String,
    @SerializedName("cardNum") val cardNum: String // Card number
)
