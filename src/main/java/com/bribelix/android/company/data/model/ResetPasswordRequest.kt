/*
 * Pairs a user ID with the new password meant for that user.
 */
package com.bribelix.android.company.data.model

data class ResetPasswordRequest(
    val userId: String,
    val newPassword: String
)
