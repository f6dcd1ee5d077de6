package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Deposit 接口中的 data 对象
 */
data class DepositData(
    @SerializedName("totalAmount")
    val totalAmount: Double,
    
    @SerializedName("balance")
    val balance: Double,
    
    @SerializedName("extractAmount")
    val extractAmount: Double,
    
    @SerializedName("id")
    val id: String
)
