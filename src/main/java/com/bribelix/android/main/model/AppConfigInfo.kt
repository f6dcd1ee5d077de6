/*
 * Turns an AppConfigInfoDetail, whose whitelist arrives as one JSON string, into an AppConfigInfo
 * holding that whitelist as a parsed list. Every other field is copied through unchanged.
 */
package com.bribelix.android.main.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class AppConfigInfo(
    val harmonyVersion: String,
    val androidVersion: String,
    val promotionWhitelistOrgId: List<String>,
    val iosVersion: String,
    val promotionSwitch: String
) {
    companion object {
        private val gson = Gson()

        // promotionWhitelistOrgId arrives as a JSON array string; fall back to an empty list if it cannot be parsed
        fun fromDetail(detail: AppConfigInfoDetail): AppConfigInfo {
            val orgIds = try {
                // The anonymous TypeToken subclass keeps the List<String> element type, which Gson
                // needs to rebuild a generic list. A JSON null gives null, which the elvis turns
                // into an empty list.
                val type = object : TypeToken<List<String>>() {}.type
                (gson.fromJson(detail.promotionWhitelistOrgId, TypeToken.get(type)) as List<String>?) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            return AppConfigInfo(
                harmonyVersion = detail.harmonyVersion,
                androidVersion = detail.androidVersion,
                promotionWhitelistOrgId = orgIds,
                iosVersion = detail.iosVersion,
                promotionSwitch = detail.promotionSwitch
            )
        }
    }
}
