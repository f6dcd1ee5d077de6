/*
 * Raw app configuration where promotionWhitelistOrgId is still an unparsed JSON array string.
 */
package com.bribelix.android.main.model

data class AppConfigInfoDetail(
    val harmonyVersion: String,
    val androidVersion: String,
    val promotionWhitelistOrgId: String,
    val iosVersion: String,
    val promotionSwitch: String
)
