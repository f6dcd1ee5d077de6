/*
 * Reports, for one content id, whether the user has upvoted it and marked it favorite.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class UserContentStatusData(
    @SerializedName("contentId") val contentId: String,
    @SerializedName("isUpvoted") val isUpvoted: Boolean,
    @SerializedName("isFavorite") val isFavorite: Boolean
)
