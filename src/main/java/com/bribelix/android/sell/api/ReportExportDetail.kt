/*
 * Export result with an optional image URL and expiry, both defaulting to null.
 */
package com.bribelix.android.sell.api

data class ReportExportDetail(
    val imageUrl: String? = null,
    val expireAt: Long? = null
)
