package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 银行卡列表数据对象
 */
data class BankCardListData(
    @field:FieldName("list") val list: List<BankCardInfo>
)
