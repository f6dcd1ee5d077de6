package com.bribelix.android.sell.data.model

import json.JsonKey

/**
 * Holds the wallet detail read from the required "detail" key.
 */
data class WalletDetailData(
    @JsonKey("detail") val detail: WalletDetail
)
