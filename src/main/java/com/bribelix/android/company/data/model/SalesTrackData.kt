/*
 * Pairs an integer total with a list of SalesTrackItem rows.
 */
package com.bribelix.android.company.data.model

data class SalesTrackData(
    val total: Int,
    val list: List<SalesTrackItem>
)
