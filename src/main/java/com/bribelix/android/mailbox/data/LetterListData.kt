package com.bribelix.android.mailbox.data

import s2.b_2

/**
 * total is held apart from list and is not derived from it.
 */
data class LetterListData(
    @field:b_2("list")
    val list: List<Letter>,
    @field:b_2("total")
    val total: Int
)
