/*
 * Pairs a total count with a list of post records read from JSON.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

data class PostListData(
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: List<PostItem>
)
