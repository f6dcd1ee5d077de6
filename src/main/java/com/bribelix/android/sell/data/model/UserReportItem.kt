/*
 * Holds one row of a user sales report as Gson reads it from JSON. Each property is bound to its
 * JSON key through SerializedName, which is imported here as FieldName.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Every property is nullable and defaults to null, so a key that is absent from the JSON leaves
 * that property null.
 */
data class UserReportItem(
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
