/*
 * Pairs an integer total with a list of merchant application items.
 */
package com.bribelix.android.sell.data.model

data class MerchantApplicationData(
    val total: Int,
    val list: List<MerchantApplicationItem>
)
