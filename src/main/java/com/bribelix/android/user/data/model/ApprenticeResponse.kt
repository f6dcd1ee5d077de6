package com.bribelix.android.user.data.model

import s2.b_2

/**
 * 徒弟列表响应模型
 */
data class ApprenticeResponse(
    @b_2("data") val data: ApprenticeData,
    @b_2("code") val code: Int,
    @b_2("msg") val msg: String
)
