package com.bribelix.android.mailbox.data

import s2.b_2

/**
 * Only code is non-null; check data before reading its detail count.
 */
data class PendingCountResponse(
    @field:b_2("code")
    val code: Int,
    @field:b_2("msg")
    val msg: String?,
    @field:b_2("data")
    val data: PendingCountData?
)
