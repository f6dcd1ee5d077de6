/*
 * Holds one product's manager stock, current stock and quantity to add.
 */
package app.company.state

data class CombinedStockItem(
    val productId: String,
    val productName: String,
    val coverImg: String,
    val managerStock: Int,
    val currentStock: Int,
    val addQuantity: Int
)
