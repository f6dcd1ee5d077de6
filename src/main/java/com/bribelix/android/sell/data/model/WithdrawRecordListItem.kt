package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 提现记录接口返回数据
 */
data class WithdrawRecordListItem(
    val id: String,
    @field:SerializedName("type") val type: String,
    @field:SerializedName("money") val money: String,
    @field:SerializedName("withdrawals") val withdrawals: String,
    @field:SerializedName("ctime") val ctime: String
)
