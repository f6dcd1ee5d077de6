/*
 * Gson model holding just one integer, read from the JSON key detail.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BillingCalculateResponse(
    @SerializedName("detail")
    val detail: Int
)
