/*
 * Holds the balance payload, whose detail stays null when the response leaves it out.
 */
package com.bribelix.android.sell.data.model

data class WalletBalanceData(
    val detail: WalletBalanceDetail?
)
