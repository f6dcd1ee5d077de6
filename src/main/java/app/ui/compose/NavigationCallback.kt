package app.ui.compose

import androidx.navigation.NavController

// 0 = add product to pricing template, 1 = customer transfer, else = deposit page for the given role
internal class NavigationCallback(
    private val kind: Int,
    private val argument: String,
    private val navController: NavController?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // With a null navController, kind 0 does nothing while every other kind throws.
            0 -> navController?.navigate("pricing_template_add_product/$argument")
            1 -> navController!!.navigate("customer_transfer/$argument")
            else -> navController!!.navigate(if (argument == "manager") "deposit" else "salesman_deposit")
        }
    }
}
