package com.bribelix.android.sell.data.model

/**
 * 订单条目
 */
data class OrderItem(
	val productName: String,
	val nums: Int,
	val unit: String,
	val productPrice: Long,
	val itemPrice: Long,
)
