package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Areas nest through subArea, which may be null, and aid defaults to 0.
 */
data class Area(
    val id: String,
    val name: String,
    val level: Int,
    val parent: String,
    @b_2("subArea") val subArea: List<Area>?,
    val aid: Int = 0
)
