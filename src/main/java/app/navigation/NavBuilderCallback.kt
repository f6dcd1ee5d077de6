/*
 * Applies a small action to one argument, chosen by kind. Some kinds configure a NavOptionsBuilder
 * or a PopUpToBuilder. Kinds 13 to 15 pass the string to showError and kind 24 passes it to
 * showWarning. Kinds 25 and 28 return the id of a stock item or a product, and the remaining kinds
 * only cast the argument. Every branch except 25 and 28 returns Unit.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.invoice.InvoiceTitleWrapper
import toast.AppContext
import com.bribelix.android.sell.data.model.SellProduct
import com.bribelix.android.sell.data.model.StockItem

class NavBuilderCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
        0 -> {
        val options = value as NavOptionsBuilder
        // popUpTo is not inclusive by default, so invoice_order_list stays on the stack.
        options.popUpTo("invoice_order_list")
    }
        1 -> {
        // These branches only cast: any string is accepted, and any other type throws
        // ClassCastException.
        value as String
    }
        2 -> {
        val options = value as NavOptionsBuilder
        options.apply {
        popUpTo(0) { inclusive = true }
        launchSingleTop = true
    }
    }
        3 -> {
        val popUpToBuilder = value as PopUpToBuilder
        // Used as the block of a popUpTo call, this also removes the target destination itself.
        popUpToBuilder.inclusive = true
    }
        4 -> {
        val popUpToBuilder = value as PopUpToBuilder
        // Keeps the state of the popped entries so it can be restored later.
        popUpToBuilder.saveState = true
    }
        5 -> {
        value as String
    }
        6 -> {
        value as String
    }
        7 -> {
        value as String
    }
        8 -> {
        value as String
    }
        9 -> {
        value as String
    }
        10 -> {
        value as String
    }
        11 -> {
        value as String
    }
        12 -> {
        value as String
    }
        13 -> {
        val it = value as String
        InvoiceTitleWrapper.showError(AppContext.context, it)
    }
        14 -> {
        val it = value as String
        InvoiceTitleWrapper.showError(AppContext.context, it)
    }
        15 -> {
        val it = value as String
        InvoiceTitleWrapper.showError(AppContext.context, it)
    }
        16 -> {
        value as String
    }
        17 -> {
        value as String
    }
        18 -> {
        value as String
    }
        19 -> {
        value as String
    }
        20 -> {
        value as Boolean
    }
        21 -> {
        value as String
    }
        22 -> {
        val options = value as NavOptionsBuilder
        options.apply {
        popUpTo(0) { inclusive = true }
        launchSingleTop = true
    }
    }
        23 -> {
        val popUpToBuilder = value as PopUpToBuilder
        popUpToBuilder.inclusive = true
    }
        24 -> {
        val message = value as String
        InvoiceTitleWrapper.showWarning(AppContext.context, message)
    }
        25 -> {
        val item = value as StockItem
        // Returns the item's id rather than Unit.
        return item.id
    }
        26 -> {
        val options = value as NavOptionsBuilder
        // Pops through sell_bling_create and removes that entry as well.
        options.popUpTo("sell_bling_create") { inclusive = true }
    }
        27 -> {
        val popUpToBuilder = value as PopUpToBuilder
        popUpToBuilder.inclusive = true
    }
        28 -> {
        val product = value as SellProduct
        return product.id
    }
        else -> {
        // Any kind above 28, or a negative kind, lands here, and value must then be a List.
        value as List<*>
    }
    }
        return Unit
    }
}
