/*
 * Login request body with username and password, plus code and uuid fields sent with them.
 */
package com.bribelix.android.user.data.model

data class LoginRequest(
    val username: String,
    val password: String,
    val code: String,
    val uuid: String
)
