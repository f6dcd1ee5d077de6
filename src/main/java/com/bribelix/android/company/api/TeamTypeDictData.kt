/*
 * Non-null TeamTypeItem list plus a total count reported alongside it.
 */
package com.bribelix.android.company.api

data class TeamTypeDictData(
    val total: Int,
    val list: List<TeamTypeItem>
)
