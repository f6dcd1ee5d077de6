/*
 * Describes one permission menu entry read from JSON through Gson, each property bound to its key
 * by SerializedName. Every property has an initializer, so the class gets a no-argument
 * constructor, and keys missing from the JSON keep the defaults shown: null strings, zero numbers
 * and an empty children list.
 */
package com.bribelix.android.company.data.model

import com.google.gson.annotations.SerializedName

class PermissionMenuItem {
    @SerializedName("component")
    var component: String? = null

    @SerializedName("createBy")
    var createBy: String? = null

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("isCache")
    var isCache: Int = 0

    @SerializedName("isFrame")
    var isFrame: Int = 0

    @SerializedName("menuId")
    var menuId: Int = 0

    @SerializedName("menuName")
    var menuName: String? = null

    @SerializedName("menuType")
    var menuType: String? = null

    @SerializedName("orderNum")
    var orderNum: Int = 0

    @SerializedName("parentId")
    var parentId: Int = 0

    @SerializedName("parentName")
    var parentName: String? = null

    @SerializedName("path")
    var path: String? = null

    @SerializedName("perms")
    var perms: String? = null

    @SerializedName("remark")
    var remark: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("updateBy")
    var updateBy: String? = null

    @SerializedName("updatedAt")
    var updatedAt: String? = null

    @SerializedName("visible")
    var visible: String? = null

    /**
     * Typed as Any, so Gson reads nested entries as generic maps rather than as PermissionMenuItem
     * objects.
     */
    @SerializedName("children")
    var children: List<Any> = emptyList()
}
