package com.bribelix.android.sell.data.model

import s2.a_2
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; the four money amounts are String? and each names
 * FlexibleStringDeserializer in its annotation.
 */
data class JqFenxiaoDetailData(
    val account: String?,

    @SerializedName("total_commission")
    @a_2(FlexibleStringDeserializer::class)
    val totalCommission: String?,

    @a_2(FlexibleStringDeserializer::class)
    @SerializedName("total_offline_commission")
    val totalOfflineCommission: String?,

    @a_2(FlexibleStringDeserializer::class)
    @SerializedName("account_withdraw")
    val accountWithdraw: String?,

    @a_2(FlexibleStringDeserializer::class)
    @SerializedName("in_progress_money")
    val inProgressMoney: String?
)
