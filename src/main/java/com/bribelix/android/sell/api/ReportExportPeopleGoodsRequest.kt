/*
 * Request body holding the start and end dates of a PeopleGoods export.
 */
package com.bribelix.android.sell.api

data class ReportExportPeopleGoodsRequest(
    val startDate: String,
    val endDate: String
)
