package com.bribelix.android.mailbox.data

import s2.b_2

/**
 * detail may be null, so callers must check it before reading the letter.
 */
data class LetterDetailData(
    @field:b_2("detail")
    val detail: Letter?
)
