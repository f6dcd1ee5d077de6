/*
 * Holds a total count beside one list of resigned employee records.
 */
package com.bribelix.android.company.data.model

data class ResignedEmployeeData(
    val total: Int,
    val list: List<ResignedEmployee>
)
