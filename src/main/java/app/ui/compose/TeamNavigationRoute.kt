/*
 * Wraps a team and a numeric kind into a no-argument function, so it can be passed wherever () ->
 * Unit is expected, such as a click handler. Each call picks a route string from kind and the
 * team's fields and navigates there. With a null navigator, a call does nothing.
 */
package app.ui.compose

import androidx.navigation.NavController
import app.navigation.UrlUtils
import com.bribelix.android.company.api.TeamItem

class TeamNavigationRoute(
    private val navigator: NavController?,
    private val team: TeamItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds outside 0 to 6 go to the same route as kind 5, which needs team.id to be set or !!
        // throws.
        when (kind) {
            // Kinds 0 and 1 add the shop id as a query argument only when it is set; otherwise
            // they open the plain route.
            0 -> {
                navigator?.navigate(
                    if (team.leaderShopId != null) {
                        "trip_stock_inventory?teamStockShopId=${team.leaderShopId}"
                    } else {
                        "trip_stock_inventory"
                    }
                )
            }
            1 -> {
                navigator?.navigate(
                    if (team.leaderShopId != null) {
                        "trip_member_inventory?leaderShopId=${team.leaderShopId}"
                    } else {
                        "trip_member_inventory"
                    }
                )
            }
            // Kind 2 needs both leaderShopId and leaderName, and !! throws if either is null. The
            // name is URI-encoded so that characters such as / or spaces stay inside one path
            // segment.
            2 -> {
                navigator?.navigate(
                    "trip_add_stock/${team.leaderShopId!!}/${android.net.Uri.encode(team.leaderName!!)}"
                )
            }
            3 -> {
                // The team's additions: stock that went to the team's shop.
                navigator?.navigate(UrlUtils.buildTripStockHistoryUrl(type = "add", toShopId = team.leaderShopId))
            }
            4 -> {
                // The team's returns: stock that left the team's shop, the reverse of kind 3.
                navigator?.navigate(UrlUtils.buildTripStockHistoryUrl(type = "refund", fromShopId = team.leaderShopId))
            }
            5 -> {
                navigator?.navigate("team_member_selection/${team.id!!}")
            }
            // Only non-null fields become parameters. For example, id 7, name null, leaderUserId 3
            // and warehouseUserId null give create_business_trip_team?id=7&leaderUserId=3.
            6 -> {
                // Navigate to create business trip team with pre-filled data
                val params = buildList {
                    team.id?.let { add("id=$it") }
                    team.name?.let { add("name=$it") }
                    team.leaderUserId?.let { add("leaderUserId=$it") }
                    team.warehouseUserId?.let { add("warehouseUserId=$it") }
                }
                
                val route = if (params.isNotEmpty()) {
                    "create_business_trip_team?${params.joinToString("&")}"
                } else {
                    "create_business_trip_team"
                }
                navigator?.navigate(route)
            }
            else -> {
                navigator?.navigate("team_member_selection/${team.id!!}")
            }
        }
    }
}
