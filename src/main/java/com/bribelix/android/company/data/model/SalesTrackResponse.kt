/*
 * Wraps a SalesTrackData payload with an integer code and a message string.
 */
package com.bribelix.android.company.data.model

data class SalesTrackResponse(
    val code: Int,
    val msg: String,
    val data: SalesTrackData
)
