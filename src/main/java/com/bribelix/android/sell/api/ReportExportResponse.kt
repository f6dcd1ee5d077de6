/*
 * Export response envelope with a status code, optional message and optional payload.
 */
package com.bribelix.android.sell.api

data class ReportExportResponse(
    val code: Int,
    val msg: String? = null,
    val data: ReportExportData? = null
)
