/*
 * Has the same fields as Seller but is a separate type, so the two cannot be used interchangeably.
 */
package com.bribelix.android.company.data.model

data class Shop(
    val name: String,
    val delFlag: String,
    val paymentMethod: Int,
    val creditQuota: Int,
    val type: Any?,
    val commission: Int? = null
)
