package com.bribelix.android.user.data.model

import s2.b_2

/**
 * total is a separate field; nothing here ties it to list.size.
 */
data class MessageListData(
    @b_2("total") val total: Int,
    @b_2("list") val list: List<Message>
)
