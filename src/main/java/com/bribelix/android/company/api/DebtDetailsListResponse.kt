/*
 * Carries a list of DebtDetailsItem entries plus a total count that is kept apart from the list.
 */
package com.bribelix.android.company.api

data class DebtDetailsListResponse(
    val total: Int,
    val list: List<DebtDetailsItem>
)
