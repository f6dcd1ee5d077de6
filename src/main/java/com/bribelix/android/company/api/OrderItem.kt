/*
 * Holds one line of an order as plain immutable data with no behaviour of its own. Every property
 * is nullable, so any field may be absent and readers must handle null.
 */
package com.bribelix.android.company.api

/**
 * Prices, costs, freight, discounts, weight and payment values are Strings rather than numbers, so
 * any arithmetic on them must parse them first; only the counts, ids, points and utime are
 * numeric.
 */
data class OrderItem(
    val id: Long?,
    val order_id: String?,
    val goods_id: Long?,
    val product_id: Long?,
    val sn: String?,
    val bn: String?,
    val name: String?,
    val price: String?,
    val costprice: String?,
    val mktprice: String?,
    val real_price: String?,
    val single_cost_freight: String?,
    val single_price: String?,
    val image_url: String?,
    val nums: Int?,
    val logistics_id: String?,
    val logistics_name: String?,
    val amount: String?,
    val cost_freight: String?,
    val promotion_amount: String?,
    val promotion_list: String?,
    val goods_pmt: String?,
    val coupon_pmt: String?,
    val weight: String?,
    val sendnums: Int?,
    val addon: String?,
    val utime: Long?,
    val original_id: Int?,
    val point: Int?,
    val manager_postage: String?,
    val item_pay: String?
)
