/*
 * Sales performance entries in list, with total as their reported count.
 */
package com.bribelix.android.sell.data.model

data class SalesPerformanceData(
    val total: Int,
    val list: List<SalesPerformanceItem>
)
