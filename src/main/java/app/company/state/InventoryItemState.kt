/*
 * Holds one inventory product together with its integer changeNum value.
 */
package app.company.state

import com.bribelix.android.company.api.InventoryProduct

data class InventoryItemState(
    val product: InventoryProduct,
    val changeNum: Int,
)
