/*
 * Holds the single ReportStaticsDetail summary that ReportStaticsResponse carries as data.
 */
package com.bribelix.android.sell.api

data class ReportStaticsData(
    val detail: ReportStaticsDetail
)
