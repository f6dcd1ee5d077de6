/*
 * Holds a label and its integer value as one selectable option.
 */
package com.bribelix.android.sell.data.model

data class InvoiceTypeOption(
    val name: String,
    val value: Int
)
