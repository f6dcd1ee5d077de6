/*
 * Wraps the single fee setting detail carried in a fee setting response.
 */
package com.bribelix.android.sell.data.model

data class FeeSettingData(
    val detail: FeeSettingDetail
)
