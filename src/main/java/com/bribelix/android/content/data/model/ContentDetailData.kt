/*
 * Wraps the single ContentItem returned under the detail key.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class ContentDetailData(
    @SerializedName("detail")
    val detail: ContentItem
)
