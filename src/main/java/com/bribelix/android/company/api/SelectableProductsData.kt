/*
 * Carries a list of selectable product items plus a separate total count.
 */
package com.bribelix.android.company.api

data class SelectableProductsData(
    val total: Int,
    val list: List<SelectableProductItem>,
)
