package app.sell.state

import com.bribelix.android.sell.data.model.OrderItem

/** The order's items with their prices in fen, which the goods table shows in yuan (none until the order is loaded). */
val InvoiceDetailState.invoiceItems: List<OrderItem>
    get() = orderDetail?.orderItems ?: emptyList()

/** Prices show unless the loaded order's items all come without a unit price. */
val InvoiceDetailState.showPrice: Boolean
    get() = orderDetail == null || orderDetail.orderItems.any { it.productPrice != 0L }

/** The load or delete failure the screen shows. */
val InvoiceDetailState.errorMessage: String?
    get() = error
