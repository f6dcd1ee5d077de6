/*
 * Wraps the list of salesperson rows carried in ReportSalesManResponse data.
 */
package com.bribelix.android.sell.api

data class ReportSalesManData(
    val list: List<ReportSalesManItem>
)
