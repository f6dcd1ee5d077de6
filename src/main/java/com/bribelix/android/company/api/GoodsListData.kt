/*
 * Holds a total count alongside a list of GoodsItem entries.
 */
package com.bribelix.android.company.api

data class GoodsListData(
    val total: Int,
    val list: List<GoodsItem>
)
