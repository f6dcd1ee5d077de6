/*
 * Carries the sales-detail payload: a total amount, a sale count and the order rows that Gson
 * parses.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

/**
 * The defaults of zero and an empty list give usable values when those keys are absent.
 */
data class UserSalesDetailData(
    @FieldName("amount")  val amount: Double = 0.0,
    @FieldName("saleNums")  val saleNums: Int = 0,
    @FieldName("orderItems")  val orderItems: List<UserSalesOrderItem> = emptyList()
)
