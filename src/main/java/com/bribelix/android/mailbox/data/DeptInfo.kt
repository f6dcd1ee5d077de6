/*
 * Holds a department id and name read from JSON; either may be null.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName as JsonKey

data class DeptInfo(
    @JsonKey("deptId") val deptId: Long?,
    @JsonKey("deptName") val deptName: String?
)
