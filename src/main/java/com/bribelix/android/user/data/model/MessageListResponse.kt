package com.bribelix.android.user.data.model

import s2.b_2

/**
 * data is declared non-null here, unlike MerchantAccountResponse's nullable data.
 */
data class MessageListResponse(
    @b_2("data") val data: MessageListData,
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String
)
