/*
 * Wraps a single required OrganizationSettingDetail under the detail property.
 */
package com.bribelix.android.company.api

data class OrganizationSettingData(
    val detail: OrganizationSettingDetail
)
