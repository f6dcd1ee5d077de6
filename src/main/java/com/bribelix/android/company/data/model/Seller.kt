/*
 * Immutable record in which commission defaults to null when omitted and type may hold anything.
 */
package com.bribelix.android.company.data.model

data class Seller(
    val name: String,
    val delFlag: String,
    val paymentMethod: Int,
    val creditQuota: Int,
    val type: Any?,
    val commission: Int? = null
)
