/*
 * Pairs a required isAgree flag with a required publishRemark text.
 */
package com.bribelix.android.content.data.model

class PublishRequest(
    val isAgree: Boolean,
    val publishRemark: String,
)
