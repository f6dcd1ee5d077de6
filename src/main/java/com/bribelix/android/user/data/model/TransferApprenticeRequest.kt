/*
 * Gson writes childUserId and newParentUserId as Int, unlike the Long userId in
 * UpdateUserPostRequest.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class TransferApprenticeRequest(
    @SerializedName("childUserId")
    val childUserId: Int,
    @SerializedName("newParentUserId")
    val newParentUserId: Int
)
