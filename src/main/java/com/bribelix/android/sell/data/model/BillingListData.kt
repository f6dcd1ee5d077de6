/*
 * Gson maps a billing list payload: an integer "total" plus the BillingItem entries under "list".
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BillingListData(
    @SerializedName("total") val total: Int,
    @SerializedName("list") val list: List<BillingItem>,
)
