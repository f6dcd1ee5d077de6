package com.bribelix.android.sell.data.model

import s2.a_2
import s2.b_2

/**
 * Every field is nullable; the four money amounts are String? and each names
 * FlexibleStringDeserializer in its annotation.
 */
data class JqFenxiaoDetailData(
    val account: String?,

    @b_2("total_commission")
    @a_2(FlexibleStringDeserializer::class)
    val totalCommission: String?,

    @a_2(FlexibleStringDeserializer::class)
    @b_2("total_offline_commission")
    val totalOfflineCommission: String?,

    @a_2(FlexibleStringDeserializer::class)
    @b_2("account_withdraw")
    val accountWithdraw: String?,

    @a_2(FlexibleStringDeserializer::class)
    @b_2("in_progress_money")
    val inProgressMoney: String?
)
