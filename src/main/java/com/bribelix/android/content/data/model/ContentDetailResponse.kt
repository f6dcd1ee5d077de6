package com.bribelix.android.content.data.model

import androidx.compose.runtime.internal.StabilityInferred
import s2.b_2

/**
 * Pairs one ContentDetailData with a numeric code and message; all three are non-null.
 */
@StabilityInferred(parameters = 0)
data class ContentDetailResponse(
    @field:b_2("data") val data: ContentDetailData,
    @field:b_2("code") val code: Int,
    @field:b_2("msg") val msg: String
)
