/*
 * Renders one of twenty-nine numbered destinations, or a fallback screen, for a navigation back
 * stack entry. The class itself implements the function type with an AnimatedContentScope receiver
 * and a NavBackStackEntry parameter, so an instance can be passed wherever that content lambda is
 * expected. Each instance is tied to one routeIndex and one NavController when it is built. When
 * invoked, it reads whatever string, nullable or boolean values the chosen screen needs from the
 * entry's arguments bundle and passes the NavController along so that screen can navigate further.
 * Several screens instead receive FinanceRouteHandler objects built from the controller and a
 * small integer code.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.google.gson.Gson
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry

// Destination content for the navigation graph; routeIndex selects which screen is shown.
class NavGraphComposable2(
    val navController: NavController,
    val routeIndex: Int,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    /**
     * Runs on every composition of the destination. The when below is evaluated each time, but
     * routeIndex is fixed for the instance, so every invocation takes the same branch.
     */
    @Composable
    override fun invoke(
        anim: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {

        when (routeIndex) {
            0 -> {
                app.ui2.UiHelpers.BusinessSchoolScreen(
                    navController = navController,
                )
            }

            1 -> {
                app.sell.ui.walletDistributionScreen(navController = navController)
            }

            2 -> {
                // If the arguments bundle or the key is missing, this yields an empty string, and
                // that empty string is then handed to Gson as the JSON text.
                val itemJson = entry.arguments?.getString("itemJson") ?: ""
                // Any exception while parsing, such as one from malformed JSON, is caught. It is
                // replaced by a placeholder item of empty strings, zeros and nulls, so the detail
                // screen still opens.
                val item = try {
                    Gson().fromJson(itemJson, WalletDistributionItem::class.java)
                } catch (e: Exception) {
                    WalletDistributionItem("", "", null, "", "", 0L, 0L, 0, null, "", "", null, null)
                }
                app.parcel.UiHelpers.WalletDistributionDetailScreen(
                    item = item,
                    navController = navController
                )
            }

            3 -> {
                app.sell.ui.SettlementLogScreen(navController = navController)
            }

            4 -> {
                app.sell.ui.OrderStatisticsScreen(navController = navController)
            }

            5 -> {
                // The date is passed on as raw text without being parsed. An absent date becomes
                // an empty string.
                val date = entry.arguments?.getString("date") ?: ""
                app.sell.ui.OrderListScreen(
                    date = date,
                    navController = navController
                )
            }

            6 -> {
                app.sell.ui.merchantApplicationScreen(navController = navController)
            }

            7 -> {
                // Each handler is wrapped in remember keyed on navController. The same instance
                // therefore survives recomposition, and a new one is created only when the
                // controller changes. The codes 1 and 2 tell the two actions apart.
                app.sell.ui.MerchantAccountScreen(
                    onPrimaryAction = remember(navController) { FinanceRouteHandler(navController, 1) },
                    onSecondaryAction = remember(navController) { FinanceRouteHandler(navController, 2) }
                )
            }

            8 -> {
                // Uses the same remember pattern as route 7, with code 3.
                app.sell.ui.MerchantBalanceChangeScreen(remember(navController) { FinanceRouteHandler(navController, 3) })
            }
            9 -> {
                // Uses the same remember pattern, with code 4.
                app.sell.ui.WithdrawalRecordScreen(remember(navController) { FinanceRouteHandler(navController, 4) })
            }
            10 -> {
                // Builds two remembered handlers, with codes 5 and 6, passed by position in that
                // order.
                app.sell.ui.MerchantFeeSettingScreen(
                    remember(navController) { FinanceRouteHandler(navController, 5) },
                    remember(navController) { FinanceRouteHandler(navController, 6) }
                )
            }

            11 -> {
                app.ui.compose.SalesmanManagementScreen(navController = navController)
            }

            12 -> {
                app.sell.ui.CompanyAndLegalPersonScreen(navController = navController)
            }

            13 -> {
                // The salesmanItemJson argument is forwarded unparsed as cardGuid. A missing value
                // becomes an empty string.
                val itemJson = entry.arguments?.getString("salesmanItemJson") ?: ""
                app.ui.compose.UserPermissionsScreen(
                    navController = navController,
                    cardGuid = itemJson
                )
            }

            14 -> {
                // An absent userId is forwarded as an empty string.
                val userId = entry.arguments?.getString("userId") ?: ""
                android.support.v4.media.session.h_2.d(navController, userId)
            }

            15 -> {
                app.sell.ui.teamPerformanceScreen(navController)
            }

            16 -> {
                val contentId = entry.arguments?.getString("contentId") ?: ""
                app.ui.screens.videoContentScreen(navController = navController, contentId = contentId)
            }

            17 -> {
                // teamId and teamName fall back to empty strings. startDate and endDate stay null
                // when absent, so the team detail screen receives nullable dates.
                val teamId = entry.arguments?.getString("teamId") ?: ""
                val teamName = entry.arguments?.getString("teamName") ?: ""
                val startDate = entry.arguments?.getString("startDate")
                val endDate = entry.arguments?.getString("endDate")
                app.sell.ui.TeamDetailComposables.teamDetailScreen(
                    teamId = teamId,
                    teamName = teamName,
                    startDate = startDate,
                    endDate = endDate,
                    navController = navController
                )
            }

            18 -> {
                // The null handling here is the reverse of route 17: teamId may be null, while
                // both dates default to empty strings.
                val teamId = entry.arguments?.getString("teamId")
                val startDate = entry.arguments?.getString("startDate") ?: ""
                val endDate = entry.arguments?.getString("endDate") ?: ""
                app.sell.ui.TeamUserDailyReportScreen(
                    teamId = teamId,
                    initialStartDate = startDate,
                    initialEndDate = endDate,
                    navController = navController
                )
            }

            19 -> {
                app.sell.ui.SalesmanSelectScreen(navController = navController)
            }

            20 -> {
                app.ui2.UiHelpers.PeopleGoodsReportScreen(
                    navController = navController,
                )
            }

            21 -> {
                app.sell.ui.TeamInfoScreen(
                    navController = navController,
                )
            }

            22 -> {
                // All four values default to empty strings when absent.
                val userName = entry.arguments?.getString("userName") ?: ""
                val unionId = entry.arguments?.getString("unionId") ?: ""
                val startDate = entry.arguments?.getString("startDate") ?: ""
                val endDate = entry.arguments?.getString("endDate") ?: ""
                app.sell.ui.UserSalesDetailScreen(
                    userName = userName,
                    unionId = unionId,
                    startDate = startDate,
                    endDate = endDate,
                    navController = navController
                )
            }

            23 -> {
                app.ui.compose.CompanyScreen(
                    navController = navController,
                )
            }

            24 -> {
                app.growth.ui.growthScreen(navController = navController)
            }

            25 -> {
                val url = entry.arguments?.getString("url") ?: ""
                // The title stays null when absent, while the url defaults to an empty string.
                val title = entry.arguments?.getString("title")
                // Bundle.getBoolean already returns false for a missing key, so the elvis fallback
                // only takes effect when the whole arguments bundle is null.
                val forceBack = entry.arguments?.getBoolean("forceBack") ?: false
                // The handler with code 7 is remembered the same way as the finance handlers and
                // passed to the web view as codeChallenge.
                val codeChallenge = remember(navController) { FinanceRouteHandler(navController, 7) }
                app.ui.screens2.WebViewScreen(
                    url = url,
                    title = title,
                    forceBack = forceBack,
                    codeChallenge = codeChallenge,
                )
            }

            26 -> {
                app.growth.ui.ApprenticeListScreen(navController = navController)
            }

            27 -> {
                app.sell.ui.tripTeamStatsScreen(navController = navController)
            }
            28 -> {
                app.sell.ui.businessReportCenterScreen(navController = navController)
            }
            else -> {
                // Reached for any routeIndex outside 0 to 28, including negative values, so an
                // unmapped index shows this screen instead of failing.
                app.growth.ui.promotionWarningScreen(navController = navController)
            }
        }
    }
}
