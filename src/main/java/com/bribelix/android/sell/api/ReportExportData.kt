/*
 * Export payload wrapper holding an optional detail, which defaults to null.
 */
package com.bribelix.android.sell.api

data class ReportExportData(
    val detail: ReportExportDetail? = null
)
