/*
 * Holds withdrawal record items together with a total count of records.
 */
package com.bribelix.android.sell.data.model

data class WithdrawRecordData(
    val list: List<WithdrawRecordItem>,
    val total: Int
)
