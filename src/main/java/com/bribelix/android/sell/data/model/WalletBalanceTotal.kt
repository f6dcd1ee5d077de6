/*
 * Groups nullable WalletBalanceType values for logistic, dqOrder, sameCity and total.
 */
package com.bribelix.android.sell.data.model

data class WalletBalanceTotal(
    val logistic: WalletBalanceType?,
    val dqOrder: WalletBalanceType?,
    val sameCity: WalletBalanceType?,
    val total: WalletBalanceType?
)
