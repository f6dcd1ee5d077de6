/*
 * Pairs a list of stock changes with a separate total count.
 */
package com.bribelix.android.company.api

data class StockChangeListData(
    val total: Int,
    val list: List<StockChange>
)
