package com.bribelix.android.sell.data.model

/**
 * 订单详情
 */
data class OrderDetail(
	val serialId: String,
	val sellerId: String,
	val type: Int,
	val orderAmount: Long,
	val payAmount: Long,
	val shipTime: String,
	val paySuccessTime: String,
	val orderItems: List<OrderItem>,
	val orderItemsTotal: Int,
	val goodsAmount: Long,
	val seller: InvoiceSeller,
)
