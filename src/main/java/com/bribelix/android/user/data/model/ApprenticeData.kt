package com.bribelix.android.user.data.model

import s2.b_2

/**
 * total arrives as its own server field; nothing here derives it from list.size.
 */
data class ApprenticeData(
    @b_2("total") val total: Int,
    @b_2("list") val list: List<ApprenticeItem>
)
