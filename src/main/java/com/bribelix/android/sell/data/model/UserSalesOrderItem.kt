package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

/**
 * 销售详情-订单列表项
 */
data class UserSalesOrderItem(
    @FieldName("teamName") val teamName: String? = null,
    @FieldName("userName") val userName: String? = null,
    @FieldName("receivableMoney") val receivableMoney: Double? = null,
    @FieldName("receivedMoney") val receivedMoney: Double? = null,
    @FieldName("teamId") val teamId: String? = null,
    @FieldName("productName") val productName: String? = null,
    @FieldName("productId") val productId: String? = null,
    @FieldName("jqBn") val jqBn: String? = null,
    @FieldName("saleAmount") val saleAmount: Double? = null,
    @FieldName("nums") val nums: Int? = null,
    @FieldName("unionId") val unionId: String? = null
)
