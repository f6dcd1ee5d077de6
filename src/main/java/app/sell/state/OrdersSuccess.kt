/*
 * Success case of UiMessage that wraps the loaded billing items as orders.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.BillingItem

data class OrdersSuccess(val orders: List<BillingItem>) : UiMessage() {
    override fun toString(): String = "Success(orders=$orders)"
}
