/*
 * Holds a single qr string read from the JSON key qr.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class PaymentQrResponse(
    @field:JsonName("qr") val qr: String,
)
