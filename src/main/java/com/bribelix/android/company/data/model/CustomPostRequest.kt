/*
 * Gson request body for a custom post, where customPostName is sent under the JSON key postName.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

data class CustomPostRequest(
    @field:SerializedName("customPostId") val customPostId: Int? = null,
    @field:SerializedName("postId") val postId: Int,
    @field:SerializedName("postName") val customPostName: String
)
