/*
 * Page of ContentItem entries plus the server-side total for paging.
 */
package com.bribelix.android.content.data.model

import com.google.gson.annotations.SerializedName

data class ContentData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: List<ContentItem>
)
