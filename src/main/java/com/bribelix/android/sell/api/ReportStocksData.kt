/*
 * Wraps the list of stock entries carried in a stocks report response.
 */
package com.bribelix.android.sell.api

data class ReportStocksData(val list: List<ReportStockItem>)
