/*
 * Pairs a total count with withdraw record items, defaulting to zero and empty.
 */
package com.bribelix.android.sell.data.model

data class MerchantWithdrawRecordData(
    val total: Int = 0,
    val list: List<MerchantWithdrawRecordItem> = emptyList()
)
