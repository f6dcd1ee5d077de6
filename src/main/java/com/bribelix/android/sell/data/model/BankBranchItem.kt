/*
 * Describes one branch with four non-null strings: branchId, address, code and direction.
 */
package com.bribelix.android.sell.data.model

data class BankBranchItem(
    val branchId: String,
    val address: String,
    val code: String,
    val direction: String
)
