/*
 * Login envelope with a status code, a message and token data that may be null.
 */
package com.bribelix.android.user.data.model

data class LoginResponse(
    val code: Int,
    val msg: String,
    val data: LoginData?
)
