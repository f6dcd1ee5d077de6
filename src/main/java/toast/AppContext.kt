package toast

import app.invoice.InvoiceTitleWrapper

/**
 * Holds the app's one toast holder: InvoiceTitleWrapper.showError, showSuccess and showWarning write the
 * message into it.
 */
object AppContext {
    @JvmField
    val context = InvoiceTitleWrapper(0)
}
