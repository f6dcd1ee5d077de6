/*
 * Carries only a password key, unlike ResetPasswordRequest, which also sends userId.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("password")
    val password: String
)
