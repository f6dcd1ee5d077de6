/*
 * One batch of inventory records, with total carried as a separate field rather than taken from
 * the list size.
 */
package com.bribelix.android.company.api

data class InventoryRecordListData(
    val total: Int,
    val list: List<InventoryRecord>,
)
