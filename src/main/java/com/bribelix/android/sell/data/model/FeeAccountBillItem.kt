package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 费用账户账单项
 */
data class FeeAccountBillItem(
    @SerializedName("id")
    val id: String,
    
    @SerializedName("balance")
    val balance: Double,
    
    @SerializedName("orderAmount")
    val orderAmount: Double?,
    
    @SerializedName("income")
    val income: Double,
    
    @SerializedName("expenditure")
    val expenditure: Double,
    
    @SerializedName("trxCode")
    val trxCode: String,
    
    @SerializedName("trxTime")
    val trxTime: String
)
