/*
 * Pairs a total count with a list of users; nothing ties total to list size.
 */
package com.bribelix.android.company.api

data class HeadquarterUserData(
    val total: Int,
    val list: List<HeadquarterUser>
)
