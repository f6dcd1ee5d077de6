package com.bribelix.android.sell.data.model

/**
 * 订单详情响应
 */
data class OrderDetailResponse(
	val detail: OrderDetail
)
