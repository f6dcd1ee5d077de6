package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 用户账户信息数据
 */
data class WalletAccountData(
    @FieldName("fund")
    val fund: WalletInfo,
    @FieldName("saving")
    val saving: WalletInfo,
    val income: Long? = null
)
