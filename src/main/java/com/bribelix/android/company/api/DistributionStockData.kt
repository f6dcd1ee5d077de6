/*
 * Pairs a total count with one list of stock items.
 */
package com.bribelix.android.company.api

data class DistributionStockData(
    val total: Int,
    val list: List<DistributionStockItem>
)
