/*
 * Wraps a single RakeBackDetail in its detail property.
 */
package com.bribelix.android.sell.data.model

data class RakeBackData(
    val detail: RakeBackDetail,
)
