/*
 * Server envelope with a status code, a message and a nullable fee-account payload, read by Gson.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class FeeAccountResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: FeeAccountData?
)
