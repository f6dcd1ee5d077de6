/*
 * Wraps the sales-detail reply in a code, a message and data, which stays null when absent.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName as FieldName

data class UserSalesDetailResponse(
    @FieldName("data")  val data: UserSalesDetailData? = null,
    @FieldName("code") val code:Int = 0,
    @FieldName("msg")  val msg:String = ""

)
