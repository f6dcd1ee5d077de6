/*
 * Fields for signing a page; beta defaults to false when left out.
 */
package com.bribelix.android.company.api

data class WxConfigDetail(
    val appId: String,
    val timestamp: String,
    val nonceStr: String,
    val signature: String,
    val beta: Boolean = false
)
