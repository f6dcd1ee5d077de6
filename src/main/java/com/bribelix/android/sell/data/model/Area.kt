/*
 * One node of an area tree: subArea nests child areas and may be null, and aid is 0 when not
 * supplied.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

data class Area(
    val id: String,
    val name: String,
    val level: Int,
    val parent: String,
    @SerializedName("subArea") val subArea: List<Area>?,
    val aid: Int = 0
)
