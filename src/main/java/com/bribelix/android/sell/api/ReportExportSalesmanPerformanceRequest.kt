/*
 * Export request with required shopId and dates; unionId and salesmanName are optional.
 */
package com.bribelix.android.sell.api

data class ReportExportSalesmanPerformanceRequest(
    val shopId: String,
    val unionId: String? = null,
    val salesmanName: String? = null,
    val startDate: String,
    val endDate: String
)
