/*
 * Card click handler that can be passed wherever a plain function value is expected; mode picks
 * between the order detail route and the payment route.
 */
package app.ui.compose

import androidx.navigation.NavController
import com.bribelix.android.company.data.model.OrderItem

/**
 * 卡片点击动作
 * mode=0 跳转订单详情；其他值跳转订单支付
 */
class OrderClickAction(
    private val navigator: NavController?,
    private val order: OrderItem,
    private val mode: Int = 0
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            // With a null navigator the click does nothing.
            navigator?.navigate("order_detail/" + order.id)
        } else {
            navigator?.navigate(
                "order_payment/" + order.id + "/" + (order.serialId) + "/" + order.orderAmount
            )
        }
    }
}
