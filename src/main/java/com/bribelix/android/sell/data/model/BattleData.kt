/*
 * Pairs a total count with a plain list of strings.
 */
package com.bribelix.android.sell.data.model

data class BattleData(
    val total: Int,
    val list: List<String>
)
