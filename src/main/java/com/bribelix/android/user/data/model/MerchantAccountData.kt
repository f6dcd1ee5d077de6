/*
 * Merchant number plus an account map from string keys to string values; both may be null.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class MerchantAccountData(
    @SerializedName("merchantNo") val merchantNo: String?,
    @SerializedName("account") val account: Map<String, String>?
)
