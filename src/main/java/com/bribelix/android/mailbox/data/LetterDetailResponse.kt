package com.bribelix.android.mailbox.data

import s2.b_2

/**
 * Only code is non-null; msg and data may both be null.
 */
data class LetterDetailResponse(
    @field:b_2("code")
    val code: Int,
    @field:b_2("msg")
    val msg: String?,
    @field:b_2("data")
    val data: LetterDetailData?
)
