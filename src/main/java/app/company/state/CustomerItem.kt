/*
 * Holds one customer row: its identity and contact fields, its order count, a per-row details flag
 * and loading flag, and its loaded orders.
 */
package app.company.state

data class CustomerItem(
    val id: String,
    val name: String,
    val wechatName: String,
    val lastPurchase: String,
    val orderCount: Int,
    val showDetails: Boolean,
    val isLoading: Boolean,
    val orders: List<CustomerOrderInfo>,
    val wechatPhone: String
)
