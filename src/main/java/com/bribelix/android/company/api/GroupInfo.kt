/*
 * Holds a single integer, target_num, for a group.
 */
package com.bribelix.android.company.api

data class GroupInfo(
    val target_num: Int
)
