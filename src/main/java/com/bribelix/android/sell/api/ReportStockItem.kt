/*
 * Holds one named entry with its integer stock count, compared by value.
 */
package com.bribelix.android.sell.api

data class ReportStockItem(val name: String, val stock: Int)
