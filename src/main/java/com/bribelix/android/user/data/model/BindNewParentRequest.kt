/*
 * Request body naming the new parent, the current parent and an Int acceptTransfer value.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

data class BindNewParentRequest(
    @SerializedName("newParentUserId") val newParentUserId: Long,
    @SerializedName("parentUserId") val parentUserId: Long, //旧parentUserId
    @SerializedName("acceptTransfer") val acceptTransfer: Int
)
