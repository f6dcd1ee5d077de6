package com.bribelix.android.user.data.model

import s2.b_2

/**
 * userId is a String here, while UpdateUserPostRequest holds it as Long.
 */
data class ResetPasswordRequest(
    @b_2("userId") val userId: String,
    @b_2("password") val password: String
)
