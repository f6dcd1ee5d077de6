package app.company.state

/**
 * 订单项信息
 */
data class OrderItemInfo(
    val name: String,
    val quantity: Int,
    val price: Double
)
