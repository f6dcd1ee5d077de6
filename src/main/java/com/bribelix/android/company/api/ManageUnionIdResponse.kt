/*
 * Wraps ManageUnionIdData with a numeric code and a msg; data is declared non-null.
 */
package com.bribelix.android.company.api

data class ManageUnionIdResponse(
    val code: Int,
    val msg: String,
    val data: ManageUnionIdData
)
