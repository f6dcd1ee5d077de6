/*
 * Nullable token string read from the JSON key token.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class EduTokenDetail(
    @SerializedName("token")
    val token: String?
)
