package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Holds no user id, unlike ResetPasswordRequest, only the password.
 */
data class UpdatePasswordRequest(
    @b_2("password")
    val password: String
)
