/*
 * Recursive area node: each Area nests its child areas in subArea, forming a tree.
 */
package com.bribelix.android.company.api

data class Area(
    val aid: Int,
    val id: String,
    val name: String,
    val level: Int,
    val parent: String,
    val subArea: List<Area>
)
