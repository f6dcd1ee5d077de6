/*
 * Builds a navigation route from the params map and the two calendar states, then navigates with
 * it. The kind picks between a team route, which carries the dates as query parameters, and a user
 * route, which carries them as path segments. Each date is formatted at call time, so the route
 * uses whatever the states hold when invoke runs.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Navigates to a detail screen for the selected date range.
 * [kind] 0 opens the team detail, any other value the user sales detail.
 */
class SalesNavigationAction(
    private val navController: NavController?,
    private val params: Map<String, Any?>,
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // A missing key or null value turns into the text "null" here, which then becomes
                // part of the route.
                val teamId = params["teamId"].toString()
                val teamName = params["teamName"].toString()
                // The pattern gives a four-digit year, two-digit month and two-digit day joined by
                // hyphens.
                val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.value.time)
                val end = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate.value.time)
                val route = "team_detail/$teamId/$teamName"
                navController!!.navigate("$route?startDate=$start&endDate=$end")
            }
            else -> {
                // With no controller this branch does nothing.
                if (navController != null) {
                    val userName = params["userName"].toString()
                    val unionId = params["unionId"].toString()
                    val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startDate.value.time)
                    val end = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(endDate.value.time)
                    // Uri.encode percent-escapes the user name, so spaces or slashes in it stay
                    // inside one path segment.
                    navController.navigate("userSalesDetail/${android.net.Uri.encode(userName)}/$unionId/$start/$end")
                }
            }
        }
    }
}
