/*
 * Turns a callback value into a navigation step chosen by kind. Some kinds pass data through a
 * back-stack entry's saved state, some build a route from a string id, and kind 8 and the default
 * only configure a NavOptionsBuilder supplied by the caller. Each branch casts value, so a value
 * of the wrong type throws, and every call returns Unit.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import com.bribelix.android.company.api.AddressItem

class NavActionCallback(private val navigator: NavController, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
        0 -> {
        val selectedGoods = value as List<*>
        // The list is stored on the entry being left, so the confirm screen has to read it from
        // its previous entry.
        navigator.currentBackStackEntry?.savedStateHandle?.set("selectedGoods", selectedGoods)
        navigator.navigate("order_confirm")
    }
        1 -> {
        // This is the only branch that accepts a null id.
        val addressId = value as String?
        navigator.currentBackStackEntry?.savedStateHandle?.set("currentAddressId", addressId)
        navigator.navigate("address_list")
    }
        2 -> {
        val address = value as AddressItem
        // Writing to the previous entry before popping hands the id back to the screen that opened
        // the list.
        navigator.previousBackStackEntry?.savedStateHandle?.set("selectedAddressId", address.id)
        navigator.popBackStack()
    }
        3 -> {
        val addressId = value as String
        // For example, id 42 gives the route add_address?addressId=42.
        navigator.navigate("add_address?addressId=$addressId")
    }
        4 -> {
        val orderId = value as String
        navigator.navigate("order_detail/$orderId")
    }
        5 -> {
        val walletId = value as String
        navigator.navigate("withdraw/$walletId")
    }
        6 -> {
        val walletId = value as String
        navigator.navigate("income_expense/$walletId")
    }
        7 -> {
        val statementWalletId = value as String
        navigator.navigate("cash_flow_statement/$statementWalletId")
    }
        8 -> {
        val options = value as NavOptionsBuilder
        options.apply {
        // Saving the state of the popped screens and restoring it on return lets top-level routes
        // keep their state when the user switches between them.
        popUpTo(navigator.graph.startDestinationId) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
    }
        else -> {
        val options = value as NavOptionsBuilder
        options.popUpTo(navigator.graph.startDestinationId) { inclusive = true }
        options.launchSingleTop = true
    }
    }
        return Unit
    }
}
