package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * change is a Double, unlike the Long amounts in other wallet models.
 */
data class WalletLogItem(
    val id: String,
    val type: Int,
    @b_2("change") val change: Double,
    @b_2("sourceDesc") val sourceDesc: String,
    @b_2("createdAt") val createdAt: String
)
