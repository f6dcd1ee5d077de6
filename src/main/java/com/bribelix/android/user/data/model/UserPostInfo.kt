/*
 * Gson-mapped record of one job post; each property reads the JSON key of the same name.
 */
package com.bribelix.android.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * 岗位信息类
 */
class UserPostInfo{
    /**
     * Every property has a default, so Gson can use the no-arg constructor, and absent keys leave
     * 0, false or null.
     */
    @SerializedName("postId")
    var postId: Int =0

    @SerializedName("postCode")
    var postCode:String?=null

    @SerializedName("postName")
    var postName: String?=null

    /**
     * Typed String, so sorting on it compares text unless the caller parses it first.
     */
    @SerializedName("postSort")
    var postSort: String?=null

    @SerializedName("status")
    var status: String?=null

    @SerializedName("flag")
    var flag: Boolean=false

    @SerializedName("remark")
    var remark: String?=null

    @SerializedName("createBy")
    var createBy: String?=null

    @SerializedName("createdAt")
    var createdAt: String?=null

    @SerializedName("updateBy")
    var updateBy: String?=null

    @SerializedName("updatedAt")
    var updatedAt: String?=null
}
