/*
 * Immutable record of one order with its line items and shipping details.
 */
package app.company.state

data class CustomerOrderInfo(
    val id: String,
    val amount: Double,
    val status: String,
    val orderTime: String,
    val items: List<OrderItemInfo>,
    val shipInfo: ShipInfo
)
