/*
 * One salesman record with company, nickname and mobile, mapped from explicit JSON keys by Gson.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class Salesman(
    @SerializedName("aid")
    val aid: Int,
    @SerializedName("companyName")
    val companyName: String,         // 所属公司名称
    @SerializedName("nickName")
    val nickName: String,            // 昵称
    @SerializedName("mobile")
    val mobile: String,              // 手机号
    @SerializedName("uoDelFlag")
    val uoDelFlag: String
)
