/*
 * Holds a single AppConfigInfoDetail under detail, matching the nested response shape.
 */
package com.bribelix.android.main.model

data class AppConfigInfoData(
    val detail: AppConfigInfoDetail
)
