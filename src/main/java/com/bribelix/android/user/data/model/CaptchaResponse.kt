/*
 * Response envelope holding a status code, a message and captcha data.
 */
package com.bribelix.android.user.data.model

data class CaptchaResponse(
    val data: CaptchaData,
    val code: Int,
    val msg: String
)
