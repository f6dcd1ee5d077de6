package com.bribelix.android.company.api

/**
 * Pairs a record id with an integer status value for a confirmation request.
 */
data class StockConfirmRequest(
    val id: String,
    val status: Int
)
