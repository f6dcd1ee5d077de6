package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.CustomerItem
import app.company.state.CustomerOrderInfo
import app.ui.theme.LocalAppColors

/** The customer asset screen's pieces that CustomerCard and DataComposable name. */
object CustomerFilterComponents {
    /** A shown customer's details: each of its orders, numbered from 1. */
    @Composable
    fun customerDetailsContent(customer: CustomerItem) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            customer.orders.forEachIndexed { index, order -> orderCard(order, index) }
        }
    }

    /** One order of a customer (DataComposable kind 1) on its card. */
    @Composable
    fun orderCard(order: CustomerOrderInfo, index: Int) {
        Column(modifier = Modifier.fillMaxWidth().background(LocalAppColors.current.pageBackground, RoundedCornerShape(6.dp))) {
            OrderCardContent(order, index).invoke(this)
        }
    }
}
