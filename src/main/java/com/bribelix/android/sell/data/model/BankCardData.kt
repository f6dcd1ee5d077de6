/*
 * Holds two AccountBankCardInfo values, person and company, either of which may be null.
 */
package com.bribelix.android.sell.data.model

data class BankCardData(
    val person: AccountBankCardInfo?,
    val company: AccountBankCardInfo?
)
