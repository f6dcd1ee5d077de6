package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 费用账户账单列表数据
 */
data class FeeAccountBillData(
    @SerializedName("code")
    val code: String,
    
    @SerializedName("message")
    val message: String?,
    
    @SerializedName("data")
    val data: List<FeeAccountBillItem>,
    
    @SerializedName("totalCount")
    val totalCount: Int
)
