package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 费用账户充值响应数据
 */
data class FeeAccountRechargeData(
    @SerializedName("payUrl")
    val payUrl: String?
)
