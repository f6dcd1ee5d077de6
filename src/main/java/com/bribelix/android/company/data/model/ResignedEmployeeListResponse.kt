/*
 * Carries resigned employee data together with a numeric code and a message string.
 */
package com.bribelix.android.company.data.model

data class ResignedEmployeeListResponse(
    val code: Int,
    val msg: String,
    val data: ResignedEmployeeData
)
