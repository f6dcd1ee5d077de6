package app.sell.repository

import com.bribelix.android.sell.data.model.InvoiceApplyRequest

/** The invoice calls the apply screen's tasks make on the holder DI hands them. */
suspend fun InvoiceApiHolder.applyInvoice(request: InvoiceApplyRequest) = api.applyInvoice(request)

suspend fun InvoiceApiHolder.getOrderDetail(id: String) = api.getOrderDetail(id)
