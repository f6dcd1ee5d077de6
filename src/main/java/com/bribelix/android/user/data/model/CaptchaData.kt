/*
 * Holds a captcha img string and uuid, without serialized-name annotations.
 */
package com.bribelix.android.user.data.model

data class CaptchaData(
    val img: String,
    val uuid: String
)
