/*
 * Starts loading details for an order on the view model's scope and returns without waiting for
 * the load to finish.
 */
package app.sell.ui

import androidx.lifecycle.viewModelScope
import app.sell.state.loadOrderDetail
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel
import kotlinx.coroutines.launch

/** 按订单号在 ViewModel 作用域内启动订单详情加载。 */
suspend fun InvoiceApplyViewModel.loadOrderInfo(orderId: String) {
    viewModelScope.launch {
        loadOrderDetail(orderId)
    }
}
