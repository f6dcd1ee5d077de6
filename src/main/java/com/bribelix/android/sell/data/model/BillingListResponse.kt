/*
 * Gson maps the billing list reply envelope: a numeric code, a msg string, and the BillingListData
 * under "data".
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BillingListResponse(
    @SerializedName("data") val data: BillingListData,
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
)
