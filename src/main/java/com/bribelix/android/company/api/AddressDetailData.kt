/*
 * Wraps one AddressDetail in its detail field as a single-address payload.
 */
package com.bribelix.android.company.api

data class AddressDetailData(
    val detail: AddressDetail
)
