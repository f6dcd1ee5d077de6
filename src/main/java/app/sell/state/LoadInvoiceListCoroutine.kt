/*
 * Fetches the invoice list for the date range stored in the view model's state and writes the
 * result back into that same state. Dates are padded to whole-day bounds and only the first page
 * is requested. Every path, including exceptions, clears isLoading.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.InvoiceListViewModel

/**
 * 加载发票列表
 */
internal suspend fun InvoiceListViewModel.fetchInvoiceList() {
    try {
        _state.value = _state.value.copy(isLoading = true, error = null)
        val value = _state.value
        val startTime = value.startDate + " 00:00:00"
        val endTime = value.endDate + " 23:59:59"
        val response = invoiceApiService.getInvoiceList(startTime, endTime, 1)
        // Only code 200 with non-null data replaces the list and total; any other code shows the
        // server's msg as the error.
        if (response.code == 200) {
            val data = response.data
            if (data != null) {
                _state.value = _state.value.copy(
                    isLoading = false,
                    invoiceList = data.list,
                    total = data.total,
                    error = null
                )
            } else {
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = "\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a"
                )
            }
        } else {
            _state.value = _state.value.copy(isLoading = false, error = response.msg)
        }
    } catch (e: Exception) {
        _state.value = _state.value.copy(
            isLoading = false,
            error = "\u7f51\u7edc\u8bf7\u6c42\u5f02\u5e38: " + e.message
        )
    }
}
