package app.sell.state

data class OrdersSuccess(val orders: List<Order>) : UiMessage() {
    /**
     * Prints as Success instead of the class name, listing the orders.
     */
    override fun toString(): String = "Success(orders=$orders)"
}
