/*
 * Holds a single card id, typed String here but Int in BankCardAddRequest.
 */
package com.bribelix.android.sell.data.model

data class BankCardDeleteRequest(
    val id: String
)
