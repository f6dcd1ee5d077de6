/*
 * Describes one balance entry: prices, percentages, timestamps and order numbers stay as strings,
 * while status and order_type_info are integers.
 */
package com.bribelix.android.sell.data.model

data class WalletBalanceItem(
    val total_price: String?,
    val created_at: String?,
    val order_main_no: String?,
    val rake_back_price: String?,
    val status: Int?,
    val order_type_info: Int?,
    val type: String?,
    val order_info: String?,
    val rake_back_percentage: String?
)
