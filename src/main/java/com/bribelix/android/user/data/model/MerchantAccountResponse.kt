/*
 * Gson fills this code, msg and data envelope; data is nullable when absent.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class MerchantAccountResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: MerchantAccountData?
)
