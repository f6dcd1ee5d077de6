package com.bribelix.android.user.data.model

import s2.b_2

/**
 * Ids are Long while ApprenticeItem uses Int, so callers widen them.
 */
data class BindNewParentRequest(
    @b_2("newParentUserId") val newParentUserId: Long,
    @b_2("parentUserId") val parentUserId: Long, //旧parentUserId
    @b_2("acceptTransfer") val acceptTransfer: Int
)
