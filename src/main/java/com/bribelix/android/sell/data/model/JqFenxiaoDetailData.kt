/*
 * Gson reads the commission and withdrawal amounts into nullable strings, passing each of the four
 * money fields through FlexibleStringDeserializer, while account uses default handling.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class JqFenxiaoDetailData(
    val account: String?,

    @SerializedName("total_commission")
    @JsonAdapter(FlexibleStringDeserializer::class)
    val totalCommission: String?,

    @JsonAdapter(FlexibleStringDeserializer::class)
    @SerializedName("total_offline_commission")
    val totalOfflineCommission: String?,

    @JsonAdapter(FlexibleStringDeserializer::class)
    @SerializedName("account_withdraw")
    val accountWithdraw: String?,

    @JsonAdapter(FlexibleStringDeserializer::class)
    @SerializedName("in_progress_money")
    val inProgressMoney: String?
)
