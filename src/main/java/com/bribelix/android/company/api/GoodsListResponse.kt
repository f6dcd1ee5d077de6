/*
 * Wraps GoodsListData together with a numeric code and a message string.
 */
package com.bribelix.android.company.api

data class GoodsListResponse(
    val code: Int,
    val msg: String,
    val data: GoodsListData
)
