/*
 * Product summary with a non-null id and optional names and cover image.
 */
package com.bribelix.android.company.api

data class TeamPendingStockProduct(
    val id: String = "",
    val name: String? = null,
    val abbrName: String? = null,
    val coverImg: String? = null
)
