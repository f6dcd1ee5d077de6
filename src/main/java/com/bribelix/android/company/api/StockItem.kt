package com.bribelix.android.company.api

/**
 * 库存项数据类
 *
 * @property id 库存记录ID
 * @property shopId 门店ID
 * @property productId 产品ID
 * @property stockNum 库存数量
 * @property frozenStock 冻结库存
 * @property createdAt 创建时间
 * @property updatedAt 更新时间
 * @property product 关联的产品信息
 * @property user 关联的用户信息（可为null）
 * @property availableStock 可用库存
 * @property saleNums 销售数量（可为null）
 * @property saleAmount 销售额（可为null）
 */
data class StockItem(
    val id: String,
    val shopId: String,
    val productId: String,
    val stockNum: Int,
    val frozenStock: Int,
    val createdAt: String,
    val updatedAt: String,
    val product: ProductInfo,
    val user: Any?,
    val availableStock: Int,
    val saleNums: Int?,
    val saleAmount: Double?
)
