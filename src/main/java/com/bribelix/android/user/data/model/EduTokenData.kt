/*
 * Wrapper with a nullable detail, which in turn holds a nullable token.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class EduTokenData(
    @SerializedName("detail")
    val detail: EduTokenDetail?
)
