package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * productAmount and saleAmount are kept as received, not worked out from nums and the unit prices.
 * Only stockLogId and saleNums may be null.
 */
data class StockChangeItem(
    @b_2("productId")
    val productId: String, // 商品ID
    @b_2("stockChangeId")
    val stockChangeId: String, // 变更ID
    @b_2("nums")
    val nums: Int, // 库存变动数量
    @b_2("productPrice")
    val productPrice: Int, // 商品单价
    @b_2("productAmount")
    val productAmount: Int, // 商品总金额
    @b_2("salePrice")
    val salePrice: Int, // 销售单价
    @b_2("saleAmount")
    val saleAmount: Int, // 销售总金额
    @b_2("stockLogId")
    val stockLogId: String?, // 库存日志ID
    @b_2("saleNums")
    val saleNums: Int?, // 销售数量
    @b_2("product")
    val product: Product // 商品信息
)
