/*
 * Pairs a total count with a list of BankItem entries.
 */
package com.bribelix.android.sell.data.model

data class BankData(
    val total: Int,
    val list: List<BankItem>,
)
