/*
 * Wraps the single merchant account carried in MerchantAccountResponse's data field.
 */
package com.bribelix.android.sell.data.model

data class MerchantAccountData(
    val account: MerchantAccount
)
