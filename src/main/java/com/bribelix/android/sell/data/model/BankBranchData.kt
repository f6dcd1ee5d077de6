/*
 * Carries the BankBranchItem list that BankBranchResponse holds in its data field.
 */
package com.bribelix.android.sell.data.model

data class BankBranchData(
    val list: List<BankBranchItem>
)
