package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each field carries a SerializedName key; postId is null unless passed.
 */
data class UserEditRequest(
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("sellerPricingId")
    val sellerPricingId: String,
    @SerializedName("roleId")
    val roleId: Int,
    @SerializedName("postId")
    val postId: Int? = null
)
