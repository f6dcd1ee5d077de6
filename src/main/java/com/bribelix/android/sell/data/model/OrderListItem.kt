package com.bribelix.android.sell.data.model

/**
 * 订单列表项
 */
data class OrderListItem(
	val id: String,
	val serialId: String,
	val statusDesc: String,
	val orderState: Int,
	val payState: Int,
	val shipState: Int,
	val orderAmount: Int,
	val allowedShip: Boolean,
	val applyInvoice: Boolean,
	val logisticsName: String?,
	val logisticsCode: String? = null,
	val shipName: String?,
	val shipMobile: String?,
	val shipAddress: String?,
	val orderItems: List<OrderProduct>,
	val createdAt: String,
)
