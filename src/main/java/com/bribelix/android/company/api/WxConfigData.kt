/*
 * Keeps the signing fields one level down, under data.detail.
 */
package com.bribelix.android.company.api

data class WxConfigData(
    val detail: WxConfigDetail
)
