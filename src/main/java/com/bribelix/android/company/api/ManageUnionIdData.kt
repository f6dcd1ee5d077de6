/*
 * Carries a unionid together with its nick_name; the snake_case name is kept as written.
 */
package com.bribelix.android.company.api

data class ManageUnionIdData(
    val unionid: String,
    val nick_name: String
)
