/*
 * Holds the WalletDetail that WalletDetailResponse carries as its data field, read from the JSON
 * key "detail".
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as JsonKey

data class WalletDetailData(
    @JsonKey("detail") val detail: WalletDetail
)
