/*
 * Holds the top-level Area nodes; deeper levels nest through each node's subArea.
 */
package com.bribelix.android.company.api

data class AreaTreeData(
    val tree: List<Area>
)
