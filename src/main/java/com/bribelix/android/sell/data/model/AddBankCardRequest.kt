package com.bribelix.android.sell.data.model

import s2.b_2

// Request model
data class AddBankCardRequest(
    @b_2("realName") val realName: String,
    @b_2("identityNum") val identityNum: String,
    @b_2("cardNum") val cardNum: String // Card number
)
