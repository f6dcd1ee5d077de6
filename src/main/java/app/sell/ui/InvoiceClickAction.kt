/*
 * On click, opens the invoice_detail route for this invoice's id, and does nothing when the
 * NavController is null.
 */
package app.sell.ui

import androidx.navigation.NavController
import com.bribelix.android.sell.data.model.InvoiceItem

class InvoiceClickAction(
    private val item: InvoiceItem,
    private val navigator: NavController?,
    mode: Int
) : () -> Unit {

    override fun invoke() {
        navigator?.navigate("invoice_detail/" + item.id)
    }
}
