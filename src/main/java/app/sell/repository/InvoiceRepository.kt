/*
 * Forwards invoice detail lookups by id straight to the API service.
 */
package app.sell.repository

import com.bribelix.android.sell.api.InvoiceApiService

/**
 * 发票仓库
 */
class InvoiceRepository(
    val api: InvoiceApiService
) {
    suspend fun getInvoiceDetail(id: String) = api.getInvoiceDetail(id)
}
