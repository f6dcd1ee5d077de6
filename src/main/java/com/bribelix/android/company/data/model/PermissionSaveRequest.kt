/*
 * Carries a user ID and menu ID, both serialized as JSON strings.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

data class PermissionSaveRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("menuId")
    val menuId: String
)
