/*
 * Envelope for a sales performance reply: code, msg and a SalesPerformanceData payload.
 */
package com.bribelix.android.sell.data.model

data class SalesPerformanceResponse(
    val code: Int,
    val msg: String,
    val data: SalesPerformanceData
)
