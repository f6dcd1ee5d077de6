/*
 * One inventory entry for a shop, with its creation time, a remark and its detail lines.
 */
package com.bribelix.android.company.api

data class InventoryRecord(
    val id: String,
    val shopId: String,
    val createTime: String,
    val remark: String,
    val details: List<InventoryDetail>,
)
