package com.bribelix.android.sell.data.model

import serialization.FieldName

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
