/*
 * Wraps a list of AreaItem entries in a single data field.
 */
package com.bribelix.android.sell.data.model

data class AreaResponse(
    val data: List<AreaItem>
)
