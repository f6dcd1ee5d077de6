/*
 * Gson writes this with userId and password keys; userId is a String here.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("password") val password: String
)
