package com.bribelix.android.user.data.model

import s2.b_2

/**
 * detail may be null, so check it before reading its token.
 */
data class EduTokenData(
    @b_2("detail")
    val detail: EduTokenDetail?
)
