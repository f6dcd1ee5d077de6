/*
 * Holds the billingId string that Gson reads from a JSON reply.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class CreateBillingResponse(
    @SerializedName("billingId") val billingId: String
)
