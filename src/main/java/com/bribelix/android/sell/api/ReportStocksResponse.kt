/*
 * Pairs a numeric code and a message with the non-null stock report payload.
 */
package com.bribelix.android.sell.api

data class ReportStocksResponse(val code: Int, val msg: String, val data: ReportStocksData)
