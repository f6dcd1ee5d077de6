package com.bribelix.android.mailbox.data

import s2.b_2

/**
 * Here detail is a Long, not a Letter, despite the shared key.
 */
data class PendingCountData(
    @field:b_2("detail")
    val detail: Long
)
