/*
 * Token pair carried by a login response: a token and a refresh token.
 */
package com.bribelix.android.user.data.model

data class LoginData(
    val token: String,
    val refreshToken: String
)
