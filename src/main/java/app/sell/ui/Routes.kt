package app.sell.ui

/** Routes the sell pieces name by constant: each is the graph's route string. */
object Routes {
    const val SalesPendingConfirmDetail = "salesman_pending_stock"
}
