/*
 * Holds a single ConfigDetail under detail, mirroring AppConfigInfoData.
 */
package com.bribelix.android.main.model

data class ConfigData(
    val detail: ConfigDetail
)
