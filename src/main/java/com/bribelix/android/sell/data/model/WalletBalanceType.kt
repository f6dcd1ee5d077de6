package com.bribelix.android.sell.data.model

/**
 * 账户明细
 */
data class WalletBalanceType(
    /**
     * 累计
     */
    val total:String?,
    /**
     * 已到账
     */
    val settled:String?,
    /**
     * 待到账
     */
    val toBeSettled:String?,
)
