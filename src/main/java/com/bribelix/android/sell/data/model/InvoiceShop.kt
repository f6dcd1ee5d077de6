/*
 * Single-field data class holding a shop name, compared by value.
 */
package com.bribelix.android.sell.data.model

data class InvoiceShop(
    val name: String
)
