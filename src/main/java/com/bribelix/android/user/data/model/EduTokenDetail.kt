package com.bribelix.android.user.data.model

import s2.b_2

/**
 * token itself may also be null, unlike LoginData's non-null tokens.
 */
data class EduTokenDetail(
    @b_2("token")
    val token: String?
)
