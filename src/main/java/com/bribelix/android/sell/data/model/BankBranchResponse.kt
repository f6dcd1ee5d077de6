/*
 * Pairs a BankBranchData payload with an integer code and a msg string.
 */
package com.bribelix.android.sell.data.model

data class BankBranchResponse(
    val data: BankBranchData,
    val code: Int,
    val msg: String
)
