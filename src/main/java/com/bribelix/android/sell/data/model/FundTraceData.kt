/*
 * Carries FundTraceResponse's data payload: a list of fund trace items and a total.
 */
package com.bribelix.android.sell.data.model

data class FundTraceData(
    val list: List<FundTraceItem>,
    val total: Int
)
