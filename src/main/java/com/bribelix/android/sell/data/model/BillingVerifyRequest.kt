/*
 * Gson serializes this single-field body, sending status as a JSON integer.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class BillingVerifyRequest(
    @SerializedName("status") val status: Int
)
