/*
 * Only nickName is modeled; no other user fields are read.
 */
package com.bribelix.android.company.api

data class UserInfo(
    val nickName: String
)
