/*
 * Models a JSON reply of code, msg and a nested data block. data stays null when that key is
 * absent, and the nested list defaults to empty.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

class PermissionsAllResponse {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var data: PermissionsAllData? = null

    @SerializedName("msg")
    var msg: String? = null

    class PermissionsAllData {
        @SerializedName("total")
        var total: Int = 0

        @SerializedName("list")
        var list: List<PermissionMenuItem> = emptyList()
    }
}
