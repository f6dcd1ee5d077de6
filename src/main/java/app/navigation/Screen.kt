package app.navigation

/** Routes the screens name through Screen.X.route. */
object Screen {
    /** The orders an invoice can be applied for (the graph's invoice_order_list). */
    object SalesListScreen {
        const val route = "invoice_order_list"
    }
}
