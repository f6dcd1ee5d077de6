/*
 * Pairs one page of commission detail rows with the overall row count.
 */
package com.bribelix.android.sell.data.model

data class RakeBackDetail(
    val data: List<RakeBackItem>,  // 佣金明细数据列表
    val total: Int            // 总明细数量
)
