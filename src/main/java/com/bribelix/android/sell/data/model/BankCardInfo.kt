package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 银行卡信息
 */
data class BankCardInfo(
    val id: String,
    @field:FieldName("realName") val realName: String,
    @field:FieldName("bankName") val bankName: String,
    @field:FieldName("cardNumber") val cardNumber: String?,
    @field:FieldName("isDefault") val isDefault: Boolean
)
