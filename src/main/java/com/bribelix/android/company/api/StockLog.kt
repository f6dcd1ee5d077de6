package com.bribelix.android.company.api

/**
 * 库存日志数据结构
 *
 * @property shopId 门店ID（字符串格式）
 * @property productId 产品ID（字符串格式）
 * @property changeBefore 变更前数量
 * @property changeNum 变更数量
 * @property changeAfter 变更后数量
 * @property changeType 出入库类型
 * @property remark 备注
 * @property createdAt 创建时间
 */
data class StockLog(
    val shopId: String,
    val productId: String,
    val changeBefore: Int,
    val changeNum: Int,
    val changeAfter: Int,
    val changeType: Int,
    val remark: String,
    val createdAt: String
)
