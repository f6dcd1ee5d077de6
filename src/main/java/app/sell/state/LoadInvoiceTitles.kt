/*
 * Fetches invoice titles and stores them in the UI state, then selects a title marked default as
 * the header through setInvoice; a failure only sets errorMessage.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.InvoiceTitle
import com.bribelix.android.sell.data.model.UserInvoice
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel

/**
 * 加载发票抬头数据
 */
internal suspend fun InvoiceApplyViewModel.loadInvoiceTitles() {
    dataApi.getInvoiceTitles().onSuccess { titles: List<InvoiceTitle> ->
        _uiState.value = _uiState.value.copy(invoiceTitles = titles)
        // 默认选择标记为默认的抬头
        titles.firstOrNull { it.isDefault }?.let { 
            // 通过 setInvoice 方式更新选中抬头
            setInvoice(UserInvoice(it.id, it.companyName, it.creditCode))
        }
    }.onFailure { e ->
        _uiState.value = _uiState.value.copy(errorMessage = "加载发票抬头失败: ${e.message}")
    }
}
