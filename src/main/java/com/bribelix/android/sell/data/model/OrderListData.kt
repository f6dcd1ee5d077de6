package com.bribelix.android.sell.data.model

/**
 * 订单列表响应
 */
data class OrderListData(
	val total: Int,
	val list: List<OrderListItem>,
)
