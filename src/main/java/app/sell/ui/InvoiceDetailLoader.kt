package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel

// ========== 发票详情页面辅助组件 ==========

/**
 * 根据发票 ID 加载发票详情
 *
 * @param config 发票详情 ViewModel
 * @param invoiceId 发票 ID
 */
@Composable
fun ResetDateOnInvoiceId(config: InvoiceDetailViewModel, invoiceId: String) {
    // The effect reruns for each new invoiceId. The load runs in viewModelScope, so leaving
    // composition does not cancel it.
    LaunchedEffect(invoiceId) {
        config.loadInvoiceDetail(invoiceId)
    }
}
