/*
 * Chooses a navigation destination from the fixed type and fills it with the two strings given at
 * call time.
 */
package app.ui.screens2

import androidx.navigation.NavController
import app.navigation.UrlUtils

class NavRouteAction(private val navController: NavController, private val type: Int) {
    
operator fun invoke(token: String, virtualTel: String) {
    // Types 1 and 2 put both strings into path segments. Any type above 2, or a negative one, goes
    // to purchase_record, which puts virtualTel into the token query parameter.
    when (type) {
        0 -> {
            val encodedAdditionalUrl = UrlUtils.buildWebViewUrl(token, virtualTel, false)
            navController.navigate(encodedAdditionalUrl)
            
        }
        1 -> { navController.navigate("team_member_add_stock/${token}/${virtualTel}") }
        2 -> { navController.navigate("invoice_apply/${token}/${virtualTel}") }
        else -> { navController.navigate("purchase_record/$token?token=$virtualTel") }
    }
}
    }
