/*
 * Pairs a raw Gson JsonElement total, whose shape is left unparsed, with paged balance info.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.JsonElement as l

data class WalletBalanceDetail(
    val total: l?,
    val info: WalletBalanceInfo?
)
