/*
 * Wraps TeamTypeDictData with an integer status code and message, all non-null.
 */
package com.bribelix.android.company.api

data class TeamTypeDictResponse(
    val code: Int,
    val msg: String,
    val data: TeamTypeDictData
)
