/*
 * Builds the app's navigation graph. AppNavGraph hosts a Compose NavHost, and
 * addNavGraphDestinations supplies the builder lambda that registers each string route with the
 * screen composable it shows. Routes carry data as path segments or query parameters, and each
 * destination reads them back from its back stack entry's arguments Bundle, using "", 0, -1 or
 * null when a value is absent. A few destinations instead pass data through a neighbouring entry's
 * savedStateHandle, or parse JSON carried in the route. Screens either share the navController or
 * get callbacks that navigate, pop or go up, so every route string written in those callbacks must
 * match a pattern registered here.
 */
package app.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.baseurl.SessionStore
import app.user.UserPreferences
import com.google.gson.Gson
import app.sell.ui.MerchantFeeSettingScreen
import app.sell.ui.WalletDistributionDetailScreen
import app.sell.ui.TripTeamStatsScreen
import app.sell.ui.TripTeamDetailScreen
import app.sell.ui.SalesmanRefundStockScreen
import app.ui.compose.TeamSettlementScreen
import app.sell.ui.OrderRecordScreen
import app.sell.ui.OperatingStatementsScreen
import com.bribelix.android.sell.data.model.WalletDistributionItem
import app.sell.ui.TeamUserDailyReportScreen
import app.ui.compose.StockInventoryScreen
import app.ui.compose.OrderPaymentScreen
import app.ui.compose.TripStockInventoryScreen
import app.ui.compose.TripStockHistoryScreen
import app.ui.compose.StockChangeListScreen
import app.ui.compose.StockInventoryNewScreen
import app.ui.compose.TeamMemberInventoryScreen
import app.ui.compose.TripMemberInventoryScreen
import app.ui.compose.PendingStockConfirmationScreen
import app.ui3.inviteQrScreen
import app.ui.compose.TeamManagementScreen
import app.ui.compose.CustomPostScreen
import app.ui.compose.SalesmanPromotionScreen
import app.ui.compose.TeamMemberSelectionScreen
import app.sell.ui.HomeCleaningWalletScreen
import app.ui3.sellBillingPaymentScreen
import app.ui3.submitLetterScreen
import app.sell.ui.WalletDistributionSummaryScreen
import app.growth.ui.UserPromotionScreen
import app.ui.screens.PostDetailScreen
import app.ui.screens.SubmitPostScreen
import app.ui.screens.FavoriteScreen
import app.ui.screens.ReadingHistoryScreen
import app.mailbox.ui.MailboxScreen
import app.sell.ui.SalesmanStockScreen
import app.sell.ui.SalesmanRefundHistoryScreen
import app.ui.compose.TripRefundStockScreen
import app.ui.compose.TeamMemberAddStockScreen
import app.ui.compose.TeamMemberAddStockListScreen
import app.ui.compose.TripAddStockScreen
import app.sell.ui.SalesmanReceiveHistoryScreen
import app.sell.ui.DepositDetailScreen
import androidx.hilt.navigation.compose.hiltViewModel
import app.sell.ui.SalesmanDepositScreen
import app.sell.ui.ShippingStatisticsScreen
import app.sell.ui.FeeDetailsScreen
import app.sell.ui.SellBlingListScreen
import app.sell.ui.SellBlingCreateScreen
import app.sell.ui.SalesmanConfirmStockScreen
import app.sell.ui.SalesmanPendingStockScreen
import app.ui.compose.StockAdditionRecordsScreen
import app.ui.compose.RefundStockListScreen
import app.ui.compose.AddressListScreen
import app.ui.compose.GoodsListScreen
import app.ui.compose.OrderListScreen
import app.ui.compose.PricingTemplateScreen
import app.ui.compose.EditPricingTemplateScreen
import app.ui.compose.SalesTrackScreen
import app.sell.ui.InvoiceListScreen
import app.sell.ui.InvoiceOrderListScreen
import app.sell.ui.InvoiceApplyScreen
import app.sell.ui.CashFlowStatementScreen
import app.sell.ui.InvoiceDetailScreen
import app.sell.ui.HomeCleaningStatementScreen
import app.sell.ui.PerformanceStatisticsScreen
import app.sell.ui.WalletDistributionScreen
import app.sell.ui.SettlementLogScreen
import app.sell.ui.OrderStatisticsScreen
import app.sell.ui.MerchantApplicationScreen
import app.sell.ui.MerchantAccountScreen
import app.sell.ui.MerchantBalanceChangeScreen
import app.sell.ui.MerchantWithdrawalRecordScreen
import app.ui.compose.SalesmanManagementScreen
import app.sell.ui.CompanyAndLegalPersonScreen
import app.ui.compose.UserPermissionsScreen
import app.sell.ui.TeamPerformanceScreen
import app.ui.screens.VideoContentScreen
import app.sell.ui.SalesmanSelectScreen
import app.sell.ui.SalesmanPerformanceScreen
import app.sell.ui.TeamInfoScreen
import app.sell.ui.UserSalesDetailScreen
import app.ui.compose.CompanyScreen
import app.ui.compose.CustomerFilterScreen
import app.ui.compose.CustomerLeadsManagementScreen
import app.ui.compose.CustomerManagementScreen
import app.ui.compose.BigCustomerOrderScreen
import app.ui.compose.CustomerTransferScreen
import app.ui.compose.PricingTemplateAddProductScreen
import app.ui.compose.PromotionScreen
import app.ui.compose.ResignedEmployeeManagementScreen
import app.ui.screens2.NavRouteAction
import app.growth.ui.ApprenticeListScreen
import app.growth.ui.PromotionWarningScreen
import app.sell.ui.TeamDetailScreen
import app.ui.screens2.SplashScreen
import app.ui.screens.forumScreen
import app.ui.screens.MyContentPage
import app.mailbox.ui.LetterDetailPage
import app.mailbox.ui.AdminLetterDetailScreen
import app.mailbox.ui.LetterManagementScreen
import app.growth.ui.GrowthScreen
import app.ui2.PeopleGoodsReportScreen
import app.ui2.BusinessSchoolScreen
import app.ui.screens2.WebViewScreen
import com.bribelix.android.main.ui.WorkbenchScreen
import app.login.ui.LoginScreen
import app.login.ui.ProfileScreen
import app.login.ui.MessageListScreen
import app.sell.ui.ResignedEmployeeScreen
import app.sell.ui.SellManagementComponent
import app.sell.ui.SalesMenuComponent
import app.sell.ui.CommissionStatisticsScreen
import app.sell.ui.DepositScreen
import app.sell.ui.BusinessReportCenterScreen
import app.sell.ui.BankCardListScreen
import app.sell.ui.FeeAccountRechargeScreen
import app.sell.ui.IncomeExpenseScreen
import app.sell.ui.WalletDetailScreen
import app.sell.ui.WalletSelectionScreen
import app.sell.ui.InvoiceTitleManagementScreen
import app.sell.ui.WithdrawScreen
import app.sell.ui.AddEditInvoiceTitleScreen
import app.ui2.UpdatePasswordScreen
import app.login.ui.SettingsPage
import app.login.ui.VersionPage
import app.ui2.PermissionMenuScreen
import androidx.compose.runtime.collectAsState
import app.ui.compose.OrderConfirmScreen
import app.ui.compose.OrderDetailScreen
import app.ui.compose.AddAddressScreen
import app.ui.compose.BigCustomerManagementScreen
import app.ui2.CreateBusinessTripTeamScreen
import app.ui.compose.PurchaseRecordScreen
import app.ui.compose.CustomerDebtScreen
import com.bribelix.android.company.viewmodel.SelectedGoodsItem

/**
 * 用 remember 固定依赖，仅依赖变化时才重建 builder。
 */
@Composable
fun AppNavGraph(
    navController: NavHostController,
    startDestination: String,
    authStateManager: SessionStore,
    userManager: UserPreferences,
    modifier: Modifier = Modifier
) {
    // Only the three objects the builder captures are keys. startDestination and modifier go
    // straight to NavHost, so changing the start route recomposes the host without producing a new
    // builder lambda.
    val stableGraphBuilder = remember(navController, authStateManager, userManager) {
        // This call only returns a lambda. No destination exists until NavHost runs it against its
        // own NavGraphBuilder.
        addNavGraphDestinations(
            navController = navController,
            authStateManager = authStateManager,
            userManager = userManager
        )
    }
    // startDestination must equal one of the routes registered in addNavGraphDestinations, for
    // example "splash" or "login".
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        builder = stableGraphBuilder
    )
}

/**
 * Returns the graph as a NavGraphBuilder extension lambda that captures navController,
 * authStateManager and userManager; the composable() calls inside run only when NavHost invokes
 * it. Path placeholders such as {teamId} must be present in a route, while query placeholders such
 * as ?token={token} may be left out when the argument is nullable or has a default. Every name in
 * notInBuildRoutes is registered with NotInBuildScreen.
 */
fun addNavGraphDestinations(
    navController: NavHostController,
    authStateManager: SessionStore,
    userManager: UserPreferences
): NavGraphBuilder.() -> Unit = {
    composable("splash") {
        // Splash is the only destination handed authStateManager; login is the only other one that
        // also gets userManager.
        SplashScreen(navController, authStateManager, userManager)
    }

    composable("login") {
        // After login, ResignedStateEffect goes to forum, or to resigned_employee for a user whose status is not "0".
        LoginScreen(navController, userManager)
    }

    composable("forum") {
        // Receives only navController, so any route forumScreen opens is written inside that
        // screen.
        forumScreen(navController)
    }

    // Business School
    composable("business_school") {
        // A plain route with no arguments; it is registered as "business_school", and callers must
        // use that exact string.
        BusinessSchoolScreen(navController)
    }

    composable(
        route = "web_view/{url}?title={title}&forceBack={forceBack}",
        arguments = listOf(
            navArgument("url") { type = NavType.StringType },
            navArgument("title") { type = NavType.StringType; nullable = true },
            navArgument("forceBack") { type = NavType.BoolType; defaultValue = false }
        )
    ) { entry ->
        WebViewScreen(
            entry.arguments?.getString("url") ?: "",
            entry.arguments?.getString("title"),
            entry.arguments?.getBoolean("forceBack") ?: false
        ) { navController.popBackStack() }
    }

    composable("tools") {
        // The route name is "tools" even though it shows WorkbenchScreen, so callers navigate with
        // "tools".
        WorkbenchScreen(navController)
    }

    composable("profile") {
        // ProfileScreen gets the shared navController and does its own navigation from there.
        ProfileScreen(navController)
    }

    composable("mailbox") {
        // Letter pages below expect the id as a path segment: letter_detail passes it on as a
        // String, admin_letter_detail as a Long.
        MailboxScreen(navController)
    }

    composable("submit_letter") {
        // No arguments, so nothing from the route reaches submitLetterScreen; each visit is a
        // fresh back stack entry.
        submitLetterScreen(navController)
    }

    composable(
        route = "letter_detail/{letterId}",
        arguments = listOf(
            navArgument("letterId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        LetterDetailPage(
            letterId = backStackEntry.arguments?.getString("letterId"),
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("letter_management") {
        // admin_letter_detail below parses letterId with toLongOrNull, so a non-numeric id such as
        // "abc" reaches AdminLetterDetailScreen as 0L, while letter_detail passes the raw string.
        LetterManagementScreen(navController)
    }

    composable(
        route = "admin_letter_detail/{letterId}",
        arguments = listOf(
            navArgument("letterId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        AdminLetterDetailScreen(backStackEntry.arguments?.getString("letterId")?.toLongOrNull() ?: 0L, navController)
    }

    composable(
        route = "content_detail/{contentId}",
        arguments = listOf(
            navArgument("contentId") { type = NavType.StringType }
        )
    ) { entry ->
        PostDetailScreen(navController, entry.arguments?.getString("contentId") ?: "")
    }

    composable(
        route = "submit_post?id={id}",
        arguments = listOf(
            navArgument("id") {
                // The id is nullable with a null default, so both the bare route "submit_post" and
                // "submit_post?id=42" match here. In the first case SubmitPostScreen receives
                // null.
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    ) { entry ->
        SubmitPostScreen(navController, entry.arguments?.getString("id"))
    }

    composable("my_content") {
        // MyContentPage never sees navController. It hands back ids, and these lambdas build the
        // routes: id 42 becomes "submit_post?id=42" for editing or "content_detail/42" for the
        // detail page. Ids are inserted without encoding, so they must not contain '/', '?' or
        // '&'.
        MyContentPage(
            onNavigateToEdit = { id ->
                navController.navigate("submit_post?id=$id")
            },
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToPostDetails = { id ->
                navController.navigate("content_detail/$id") {
                    // If content_detail is already the top entry, launchSingleTop reuses it
                    // instead of stacking a second copy on the back stack.
                    launchSingleTop = true
                }
            }
        )
    }

    composable("favorite") {
        // Plain route; FavoriteScreen navigates on its own through navController.
        FavoriteScreen(navController)
    }

    composable("message_list") {
        // Plain route with no arguments.
        MessageListScreen(navController)
    }

    composable("permission_menu") {
        // Plain route; PermissionMenuScreen drives any further navigation itself.
        PermissionMenuScreen(navController)
    }

    composable("version") {
        // Plain route; the version page only receives navController.
        VersionPage(navController)
    }

    composable("settings") {
        // SettingsPage gets navController plus dedicated callbacks. onAccountLogout is the only
        // place in this graph that navigates to "login". The other callbacks open sales_track,
        // wallet_detail, wallet_selection and home_cleaning_statement, which are registered
        // further down.
        SettingsPage(
            navController = navController,
            onNavigateUp = {
                navController.navigateUp()
            },
            onAccountLogout = {
                navController.navigate("login") {
                    popUpTo(0) { inclusive = true }
                    // launchSingleTop stops a second login entry from being pushed when login is
                    // already on top.
                    launchSingleTop = true
                }
            },
            onNavigateToSalesTrack = {
                // 导航到销售轨迹页面
                navController.navigate("sales_track")
            },
            onNavigateToIncomeSummary = {
                navController.navigate("wallet_detail") {
                    // With launchSingleTop, two quick taps open wallet_detail once, because the
                    // second navigate finds it already on top.
                    launchSingleTop = true
                }
            },
            onNavigateToWalletSelection = {
                navController.navigate("wallet_selection") {
                    // Same single-top rule as wallet_detail, applied to wallet_selection.
                    launchSingleTop = true
                }
            },
            onNavigateToHomeCleaningStatement = { token ->
                val encodedToken = java.net.URLEncoder.encode(token, "UTF-8")
                navController.navigate("home_cleaning_statement?token=$encodedToken") {
                    // The token is URL-encoded with UTF-8 so that characters such as '&', '=' or
                    // '/' cannot split the query; for example, "a&b" becomes "a%26b".
                    // HomeCleaningStatementScreen is given only navController, so the token stays
                    // in the entry's arguments.
                    launchSingleTop = true
                }
            }
        )
    }

    composable("resigned_employee") {
        // ResignedEmployeeScreen returns a function, which is invoked at once with (). The scroll
        // state belongs to this entry's composition, and hiltViewModel() is scoped to this back
        // stack entry, so both are dropped when the entry is popped.
        ResignedEmployeeScreen(androidx.compose.foundation.rememberScrollState(), navController, hiltViewModel())()
    }

    // Update Password
    composable("updatePassword") {
        // This route is the camelCase "updatePassword", unlike the snake_case routes around it,
        // and callers must match it exactly.
        UpdatePasswordScreen(navController)
    }

    // Reading History
    composable("reading_history") {
        // Plain route; ReadingHistoryScreen only receives navController.
        ReadingHistoryScreen(navController)
    }

    // Sell
    composable("sell") {
        // showNavBar is fixed to true for this route rather than read from arguments; sales_menu
        // below does the same.
        SellManagementComponent(showNavBar = true, navController = navController)
    }

    // Sales Menu
    composable("sales_menu") {
        // Same pattern as sell: no arguments, shared navController and the navigation bar shown.
        SalesMenuComponent(showNavBar = true, navController = navController)
    }

    notInBuildRoutes.forEach { route ->
        composable(route) { NotInBuildScreen(navController) }
    }

    // Sell Billing List
    composable("sell_bling_list") {
        // sell_bling_list and sell_bling_create carry no arguments, while the payment step below
        // needs billingId as a path segment.
        SellBlingListScreen(navController = navController)
    }

    // Sell Bling Create
    composable("sell_bling_create") {
        // Creation screen; nothing is passed in through the route.
        SellBlingCreateScreen(navController = navController)
    }

    // Sell Billing Payment
    composable(
        route = "sell_billing_payment/{billingId}",
        arguments = listOf(
            navArgument("billingId") { type = NavType.StringType }
        )
    ) { entry ->
        sellBillingPaymentScreen(entry.arguments?.getString("billingId") ?: "", navController)
    }

    // Salesman Performance
    composable("performance") {
        // Gets both navController and an explicit up callback, so it can leave by either path.
        SalesmanPerformanceScreen(
            navController = navController,
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Salesman Stock
    composable("salesman_stock") {
        // Plain route; stock pages here take only navController unless an argument is listed.
        SalesmanStockScreen(navController)
    }

    // Salesman Refund Stock
    composable("salesman_refund_stock") {
        // Plain route with no arguments.
        SalesmanRefundStockScreen(navController)
    }

    // Salesman Refund History
    composable("salesman_refund_history") {
        // Plain route with no arguments.
        SalesmanRefundHistoryScreen(navController)
    }

    // Trip Stock History
    composable(
        route = "trip_stock_history?type={type}&fromShopId={fromShopId}&toShopId={toShopId}",
        arguments = listOf(
            navArgument("type") { type = NavType.StringType },
            navArgument("fromShopId") { type = NavType.StringType; nullable = true },
            navArgument("toShopId") { type = NavType.StringType; nullable = true }
        )
    ) {
        // TripStockHistoryViewModel reads type, fromShopId and toShopId from the entry's arguments.
        TripStockHistoryScreen(navController)
    }

    // Trip Refund Stock
    composable("trip_refund_stock") {
        // Plain route; unlike trip_stock_history above, it takes no shop ids.
        TripRefundStockScreen(navController)
    }

    // Salesman Receive History
    composable("salesman_receive_history") {
        // Plain route with no arguments.
        SalesmanReceiveHistoryScreen(navController)
    }

    // Deposit
    composable("deposit") {
        // Plain route; deposit_detail and salesman_deposit below get their ViewModels from
        // hiltViewModel().
        DepositScreen(navController)
    }

    // Deposit Detail
    composable("deposit_detail") {
        // hiltViewModel() is scoped to the deposit_detail entry. Its ViewModel lives until that
        // entry leaves the back stack, and each new visit gets a new instance.
        DepositDetailScreen(navController, hiltViewModel())
    }

    // Salesman Deposit
    composable("salesman_deposit") {
        // Same entry-scoped hiltViewModel() pattern as deposit_detail.
        SalesmanDepositScreen(navController, hiltViewModel())
    }

    // Shipping Statistics
    composable("shipping_statistics") {
        // Plain route with no arguments.
        ShippingStatisticsScreen(navController)
    }

    // Wallet Distribution
    composable("wallet_distribution") {
        // Plain route; the detail page below receives its item as JSON in the path.
        WalletDistributionScreen(navController = navController)
    }

    // Wallet Distribution Summary
    composable("wallet_distribution_summary") {
        // WalletDistributionSummaryScreen takes no parameters, so this graph gives it no
        // navController and no back callback.
        WalletDistributionSummaryScreen()
    }

    // Wallet Distribution Detail
    composable(
        route = "wallet_distribution_detail/{itemJson}",
        arguments = listOf(
            navArgument("itemJson") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val itemJson = backStackEntry.arguments?.getString("itemJson")
        // The whole item travels as JSON in one path segment. If the Bundle holds no value, item
        // stays null and the detail screen is shown with item = null.
        val item = if (itemJson != null) {
            // Uri.decode reverses percent-encoding before parsing; for example,
            // "%7B%22id%22%3A1%7D" becomes {"id":1}.
            val decodedJson = Uri.decode(itemJson)
            // A new Gson instance is built each time this block recomposes. Malformed JSON makes
            // fromJson throw JsonSyntaxException.
            Gson().fromJson(decodedJson, WalletDistributionItem::class.java)
        } else {
            null
        }
        WalletDistributionDetailScreen(
            item = item,
            navController = navController
        )
    }

    // Settlement Log
    composable("settlement_log") {
        // Plain route; settlement logs take no arguments.
        SettlementLogScreen(navController = navController)
    }

    // Order Statistics
    composable("order_statistics") {
        // hiltViewModel() is passed positionally and scoped to this entry. The full name
        // app.sell.ui.OrderListScreen in order_list_by_date below is needed because the imported
        // OrderListScreen from app.ui.compose is the one shown for order_list.
        OrderStatisticsScreen(hiltViewModel(), navController)
    }

    // Order List By Date
    composable(
        route = "order_list_by_date/{date}",
        arguments = listOf(
            navArgument("date") { type = NavType.StringType }
        )
    ) { entry ->
        app.sell.ui.OrderListScreen(date = entry.arguments?.getString("date") ?: "", navController = navController)
    }

    // Merchant Application
    composable("merchant_application") {
        // Same positional, entry-scoped hiltViewModel() as order_statistics.
        MerchantApplicationScreen(hiltViewModel(), navController)
    }

    // Merchant Account
    composable("merchant_account") {
        // MerchantAccountScreen gets only callbacks. Both child routes are opened single-top and
        // return with popBackStack.
        MerchantAccountScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToBalanceChange = {
                navController.navigate("merchant_balance_change") {
                    launchSingleTop = true
                }
            },
            onNavigateToWithdrawalRecord = {
                navController.navigate("merchant_withdrawal_record") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Merchant Balance Change
    composable("merchant_balance_change") {
        // popBackStack removes this entry; when the stack cannot be popped it returns false and
        // does nothing else.
        MerchantBalanceChangeScreen(onBackClick = { navController.popBackStack() })
    }

    // Merchant Withdrawal Record
    composable("merchant_withdrawal_record") {
        // Same back handling as merchant_balance_change.
        MerchantWithdrawalRecordScreen(onBackClick = { navController.popBackStack() })
    }

    // Merchant Fee Setting
    composable("merchant_fee_setting") {
        // Both callbacks passed to MerchantFeeSettingScreen go up, so either one returns to the
        // previous entry.
        MerchantFeeSettingScreen({ navController.navigateUp() }, { navController.navigateUp() })
    }

    // Salesman Management
    composable("salesman_management") {
        // Plain route; user_permissions below receives the salesman as a JSON string in the path.
        SalesmanManagementScreen(navController = navController)
    }

    // Company and Legal Person
    composable("company_and_legal_person") {
        // Plain route with no arguments.
        CompanyAndLegalPersonScreen(navController = navController)
    }

    // User Permissions
    composable(
        route = "user_permissions/{salesmanItemJson}",
        arguments = listOf(
            navArgument("salesmanItemJson") { type = NavType.StringType }
        )
    ) { entry ->
        UserPermissionsScreen(navController, entry.arguments?.getString("salesmanItemJson") ?: "")
    }

    // Customer Transfer
    composable(
        route = "customer_transfer/{userId}",
        arguments = listOf(
            navArgument("userId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val userId = backStackEntry.arguments?.getString("userId") ?: ""
        // A missing userId becomes "" rather than null, so CustomerTransferScreen always receives
        // a String.
        CustomerTransferScreen(
            userId = userId,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Performance
    composable("team_performance") {
        // Plain route; team_detail and teamUserDailyReport below carry the date range in the route
        // instead.
        TeamPerformanceScreen(navController)
    }

    // Video Content
    composable(
        route = "video_content?contentId={contentId}",
        arguments = listOf(
            navArgument("contentId") { type = NavType.StringType; nullable = true }
        )
    ) { entry ->
        VideoContentScreen(navController = navController, contentId = entry.arguments?.getString("contentId") ?: "")
    }

    // Team Detail
    composable(
        route = "team_detail/{teamId}/{teamName}?startDate={startDate}&endDate={endDate}",
        arguments = listOf(
            navArgument("teamId") { type = NavType.StringType },
            navArgument("teamName") { type = NavType.StringType; nullable = true },
            navArgument("startDate") { type = NavType.StringType; defaultValue = "" },
            navArgument("endDate") { type = NavType.StringType; defaultValue = "" }
        )
    ) { entry ->
        TeamDetailScreen(
            teamId = entry.arguments?.getString("teamId") ?: "",
            teamName = entry.arguments?.getString("teamName") ?: "",
            startDate = entry.arguments?.getString("startDate"),
            endDate = entry.arguments?.getString("endDate"),
            navController = navController
        )
    }

    // Team User Daily Report
    composable(
        route = "teamUserDailyReport/{startDate}/{endDate}?teamId={teamId}",
        arguments = listOf(
            navArgument("teamId") { type = NavType.IntType; defaultValue = -1 },
            navArgument("startDate") { type = NavType.StringType },
            navArgument("endDate") { type = NavType.StringType }
        )
    ) { entry ->
        TeamUserDailyReportScreen(
            entry.arguments?.getInt("teamId")?.takeIf { it != -1 }?.toString(),
            entry.arguments?.getString("startDate") ?: "",
            entry.arguments?.getString("endDate") ?: "",
            navController
        )
    }

    // Salesman Member Selector
    composable("salesman_select") {
        // Plain route with no arguments.
        SalesmanSelectScreen(navController = navController)
    }

    // People Goods Report
    composable("people_goods_report") {
        // Plain route with no arguments.
        PeopleGoodsReportScreen(navController)
    }

    // Team Info
    composable("team_info") {
        // Plain route with no arguments.
        TeamInfoScreen(navController = navController)
    }

    // User Sales Detail
    composable(
        route = "userSalesDetail/{userName}/{unionId}/{startDate}/{endDate}",
        arguments = listOf(
            navArgument("userName") { type = NavType.StringType },
            navArgument("unionId") { type = NavType.StringType },
            navArgument("startDate") { type = NavType.StringType },
            navArgument("endDate") { type = NavType.StringType }
        )
    ) { entry ->
        UserSalesDetailScreen(
            userName = entry.arguments?.getString("userName") ?: "",
            unionId = entry.arguments?.getString("unionId") ?: "",
            startDate = entry.arguments?.getString("startDate") ?: "",
            endDate = entry.arguments?.getString("endDate") ?: "",
            navController = navController
        )
    }

    // Company
    composable("company") {
        // Plain route with no arguments.
        CompanyScreen(navController = navController)
    }

    // Growth
    composable("growth") {
        // Plain route; GrowthScreen receives only navController.
        GrowthScreen(
            navController
        )
    }

    // User Promotion
    composable("user_promotion") {
        // UserPromotionScreen takes no parameters, so it gets no way back through this graph.
        UserPromotionScreen()
    }

    // Apprentice List
    composable("apprentice_list") {
        // Plain route with no arguments.
        ApprenticeListScreen(navController = navController)
    }

    // Trip Team Stats
    composable("trip_team_stats") {
        // In this graph, only this callback builds trip_team_detail routes. Items with a null
        // teamId or teamName are ignored, so tapping one does nothing.
        TripTeamStatsScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToDetail = { tripTeamItem ->
                val teamId = tripTeamItem.teamId
                val teamName = tripTeamItem.teamName
                if (teamId != null && teamName != null) {
                    // teamName is encoded so that a name with '/', '?' or spaces stays a single
                    // segment; for example, "A/B" becomes "A%2FB". teamId is inserted as it is.
                    val encodedTeamName = Uri.encode(teamName)
                    navController.navigate("trip_team_detail/$teamId/$encodedTeamName") {
                        // launchSingleTop keeps a double tap from stacking two detail pages.
                        launchSingleTop = true
                    }
                }
            }
        )
    }

    // Business Report Center
    composable("business_report_center") {
        // Plain route; BusinessReportCenterScreen navigates through navController.
        BusinessReportCenterScreen(navController)
    }

    // Promotion Warning
    composable("promotion_warning") {
        // Plain route with no arguments.
        PromotionWarningScreen(navController = navController)
    }

    composable("customer_management") {
        // Gets both navController and an explicit up callback.
        CustomerManagementScreen(
            navController = navController,
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("big_customer_management") {
        // Only a back callback is passed, so this screen opens no routes through this graph.
        BigCustomerManagementScreen(
            onBack = {
                navController.navigateUp()
            }
        )
    }

    composable("big_customer_order") {
        // Back-only callback, the same as big_customer_management.
        BigCustomerOrderScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("customer_debt") {
        // Back-only callback; debts are not filtered by any route argument.
        CustomerDebtScreen(
            onBackClick = {
                navController.navigateUp()
            }
        )
    }

    composable("customer_leads_management") {
        // onTagClick forwards userId and token unchanged to NavRouteAction(navController, 3). The
        // resulting navigation is defined there, not in this block.
        CustomerLeadsManagementScreen(
            onTagClick = { userId, token -> NavRouteAction(navController, 3)(userId, token) },
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Purchase Record
    composable(
        route = "purchase_record/{userId}?token={token}",
        arguments = listOf(
            navArgument("userId") { type = NavType.StringType },
            navArgument("token") { type = NavType.StringType; defaultValue = "" }
        )
    ) { backStackEntry ->
        val userId = backStackEntry.arguments?.getString("userId") ?: ""
        // token has a default of "", so "purchase_record/7" matches with an empty token. The ?: ""
        // only guards against a missing Bundle.
        val token = backStackEntry.arguments?.getString("token") ?: ""
        PurchaseRecordScreen(
            userId = userId,
            token = token,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Invite QR
    composable("invite_qr") {
        // Plain route showing the invite QR screen.
        inviteQrScreen(navController)
    }

    // Add Salesman: a salesman joins by scanning the invite QR code ("业务员使用微信扫码即可添加")
    composable("add_salesman") {
        // Shows the same inviteQrScreen as invite_qr. The two routes create separate back stack
        // entries, so the invite page can be reached under either name.
        inviteQrScreen(navController)
    }

    // Resigned Employee Management
    composable("resigned_employee_management") {
        // Back-only callback.
        ResignedEmployeeManagementScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Management
    composable("team_management") {
        // Plain route; team_member_selection below needs a teamId segment.
        TeamManagementScreen(navController)
    }

    // Promotion
    composable("promotion") {
        // Gets both an up callback and navController.
        PromotionScreen(
            onNavigateUp = { navController.navigateUp() },
            navController = navController
        )
    }

    // Custom Post
    composable("custom_post") {
        // Plain route with no arguments.
        CustomPostScreen(navController)
    }

    // Salesman Promotion
    composable("salesman_promotion") {
        // Plain route with no arguments.
        SalesmanPromotionScreen(navController)
    }

    // Team Member Selection
    composable(
        route = "team_member_selection/{teamId}",
        arguments = listOf(
            navArgument("teamId") { type = NavType.StringType }
        )
    ) { entry ->
        TeamMemberSelectionScreen(navController, teamId = entry.arguments?.getString("teamId") ?: "")
    }

    // Create Business Trip Team
    composable(
        route = "create_business_trip_team?id={id}&name={name}&leaderUserId={leaderUserId}&warehouseUserId={warehouseUserId}",
        arguments = listOf(
            navArgument("id") { type = NavType.StringType; nullable = true },
            navArgument("name") { type = NavType.StringType; nullable = true },
            navArgument("leaderUserId") { type = NavType.StringType; nullable = true },
            navArgument("warehouseUserId") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        CreateBusinessTripTeamScreen(
            id = backStackEntry.arguments?.getString("id"),
            name = backStackEntry.arguments?.getString("name"),
            leaderUserId = backStackEntry.arguments?.getString("leaderUserId"),
            warehouseUserId = backStackEntry.arguments?.getString("warehouseUserId"),
            onNavigateUp = { navController.navigateUp() },
            navController = navController
        )
    }

    // Trip Team Detail
    composable(
        route = "trip_team_detail/{teamId}/{teamName}",
        arguments = listOf(
            navArgument("teamId") { type = NavType.StringType },
            navArgument("teamName") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        TripTeamDetailScreen(
            teamId = backStackEntry.arguments?.getString("teamId") ?: "",
            teamName = backStackEntry.arguments?.getString("teamName") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Order List
    composable("order_list") {
        // The company's purchase orders (the day's orders of the sell list are order_list_by_date)
        OrderListScreen(
            onNavigateUp = { navController.navigateUp() },
            navController = navController
        )
    }

    // Goods List
    composable("goods_list") {
        // The order choice is handed to NavActionCallback(navController, 0). order_confirm below
        // reads its goods from the previous entry's savedStateHandle key "selectedGoods" once,
        // through remember. If nothing was stored there, it shows an empty list. After an order is
        // created, it replaces itself with order_payment/{id}/{serialId}/{orderAmount}.
        GoodsListScreen(
            onNavigateBack = { navController.navigateUp() },
            onOrder = { NavActionCallback(navController, 0)(it) }
        )
    }

    // Order Confirm
    composable("order_confirm") { backStackEntry ->
        OrderConfirmScreen(
            onNavigateUp = { navController.navigateUp() },
            selectedGoods = remember { navController.previousBackStackEntry?.savedStateHandle?.get<List<SelectedGoodsItem>>("selectedGoods") ?: emptyList() },
            selectedAddressId = backStackEntry.savedStateHandle.getStateFlow<String?>("selectedAddressId", null).collectAsState().value,
            onSelectAddress = { NavActionCallback(navController, 1)(it) },
            onOrderCreated = { navController.navigate("order_payment/${it.id}/${it.serialId}/${it.orderAmount}") { popUpTo("order_confirm") { inclusive = true } } }
        )
    }

    // Address List
    composable("address_list") {
        // "currentAddressId" is read once from the entry beneath this one and remembered, so later
        // writes to that key are not seen. With no previous entry, title is null. order_confirm
        // watches its own "selectedAddressId" key as state, so a value stored there recomposes it
        // with that id. Adding opens "add_address" with no addressId, so AddAddressScreen receives
        // null.
        AddressListScreen(
            title = remember { navController.previousBackStackEntry?.savedStateHandle?.get<String>("currentAddressId") },
            onNavigateBack = { navController.navigateUp() },
            onSelect = { NavActionCallback(navController, 2)(it) },
            onAdd = { navController.navigate("add_address") },
            onEdit = { NavActionCallback(navController, 3)(it.id) }
        )
    }

    // Add Address
    composable(
        route = "add_address?addressId={addressId}",
        arguments = listOf(
            navArgument("addressId") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        AddAddressScreen(
            addressId = backStackEntry.arguments?.getString("addressId"),
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Order Payment
    composable(
        route = "order_payment/{orderId}/{serialId}/{amount}",
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType },
            navArgument("serialId") { type = NavType.StringType },
            navArgument("amount") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val context = androidx.compose.ui.platform.LocalContext.current
        // The "amount" segment is parsed as an Int and passed as paymentType: "120" gives 120,
        // while "99.5" or a missing value gives 0. onPaymentSelected opens payUrl with ACTION_VIEW
        // through the current context, and startActivity throws ActivityNotFoundException if no
        // app can handle it.
        OrderPaymentScreen(
            orderId = backStackEntry.arguments?.getString("orderId") ?: "",
            serialId = backStackEntry.arguments?.getString("serialId") ?: "",
            paymentType = backStackEntry.arguments?.getString("amount")?.toIntOrNull() ?: 0,
            onNavigateBack = { navController.navigateUp() },
            onPaymentSelected = { payUrl, _ -> context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(payUrl))) },
            onSuccess = { navController.navigateUp() }
        )
    }

    // Order Detail
    composable(
        route = "order_detail/{orderId}",
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        OrderDetailScreen(
            orderId = backStackEntry.arguments?.getString("orderId") ?: "",
            navController = navController
        )
    }

    // Stock Inventory
    composable("stock_inventory") {
        // Plain route; trip_stock_inventory below declares teamStockShopId but hands only
        // navController to its screen.
        StockInventoryScreen(navController)
    }

    // Trip Stock Inventory
    composable(
        route = "trip_stock_inventory?teamStockShopId={teamStockShopId}",
        arguments = listOf(
            navArgument("teamStockShopId") { type = NavType.StringType; nullable = true }
        )
    ) { entry ->
        TripStockInventoryScreen(navController)
    }

    // Stock Change List
    composable("stock_change_list") {
        // Plain route with no arguments.
        StockChangeListScreen(navController)
    }

    // Stock Inventory New
    composable("stock_inventory_new") {
        // Plain route with no arguments.
        StockInventoryNewScreen(navController)
    }

    // Team Member Inventory
    composable("team_member_inventory") {
        // Plain route; trip_member_inventory below passes leaderShopId, which may be null.
        TeamMemberInventoryScreen(navController)
    }

    // Trip Member Inventory
    composable(
        route = "trip_member_inventory?leaderShopId={leaderShopId}",
        arguments = listOf(
            navArgument("leaderShopId") { type = NavType.StringType; nullable = true }
        )
    ) { entry ->
        TripMemberInventoryScreen(navController, entry.arguments?.getString("leaderShopId"))
    }

    // Team Member Add Stock
    composable(
        route = "team_member_add_stock?type={type}",
        arguments = listOf(
            navArgument("type") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        TeamMemberAddStockListScreen(
            onNavigateBack = { navController.navigateUp() },
            onNavigateToAddStock = { shopId, nickName -> navController.navigate("team_member_add_stock/$shopId/${Uri.encode(nickName)}") }
        )
    }

    composable(
        route = "team_member_add_stock/{shopId}/{nickName}",
        arguments = listOf(
            navArgument("shopId") { type = NavType.StringType },
            navArgument("nickName") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        TeamMemberAddStockScreen(
            shopId = backStackEntry.arguments?.getString("shopId") ?: "",
            nickName = backStackEntry.arguments?.getString("nickName") ?: "",
            onNavigateBack = { navController.navigateUp() }
        )
    }

    // Trip Add Stock
    composable(
        route = "trip_add_stock/{shopId}/{nickName}",
        arguments = listOf(
            navArgument("shopId") { type = NavType.StringType },
            navArgument("nickName") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        TripAddStockScreen(
            shopId = backStackEntry.arguments?.getString("shopId") ?: "",
            nickName = backStackEntry.arguments?.getString("nickName") ?: "",
            onNavigateBack = { navController.navigateUp() }
        )
    }

    // Pending Stock Confirmation
    composable("pending_stock_confirmation") {
        // Plain route with no arguments.
        PendingStockConfirmationScreen(navController)
    }

    // Salesman Confirm Stock
    composable("salesman_confirm_stock") {
        // Plain route with no arguments.
        SalesmanConfirmStockScreen(navController)
    }

    // Salesman Pending Stock
    composable("salesman_pending_stock") {
        // Plain route with no arguments.
        SalesmanPendingStockScreen(navController)
    }

    // Stock Addition Records
    composable("stock_addition_records") {
        // Plain route with no arguments.
        StockAdditionRecordsScreen(navController)
    }

    // Refund Stock List
    composable("refundStockList") {
        // This route is the camelCase "refundStockList", and callers must use that exact string.
        RefundStockListScreen(navController)
    }

    // Pricing Template
    composable("pricing_template") {
        // Template ids reach edit_pricing_template and pricing_template_add_product as path
        // segments; a missing id becomes "".
        PricingTemplateScreen(navController)
    }

    // Edit Pricing Template
    composable(
        route = "edit_pricing_template/{templateId}",
        arguments = listOf(
            navArgument("templateId") { type = NavType.StringType }
        )
    ) { entry ->
        EditPricingTemplateScreen(entry.arguments?.getString("templateId") ?: "", navController)
    }

    // Pricing Template Add Product
    composable(
        route = "pricing_template_add_product/{templateId}",
        arguments = listOf(
            navArgument("templateId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        PricingTemplateAddProductScreen(
            templateId = backStackEntry.arguments?.getString("templateId") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Sales Track
    composable("sales_track") {
        // Reached from settings through onNavigateToSalesTrack.
        SalesTrackScreen(navController)
    }

    // Team Settlement
    composable("team_settlement") {
        // Back-only callback.
        TeamSettlementScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Invoice List
    composable("invoice_list") {
        // invoice_apply opens this list after a successful submit, with navigation options built
        // by NavBuilderCallback(0).
        InvoiceListScreen(navController)
    }

    // Invoice Detail
    composable(
        route = "invoice_detail/{invoiceId}",
        arguments = listOf(
            navArgument("invoiceId") { type = NavType.StringType }
        )
    ) { entry ->
        InvoiceDetailScreen(entry.arguments?.getString("invoiceId") ?: "", onBackClick = { navController.popBackStack() })
    }

    // Invoice Order List
    composable("invoice_order_list") {
        // Row clicks reuse order_detail/{orderId}. The apply action builds
        // invoice_apply/{orderId}/{serialId}, with both values inserted without encoding.
        InvoiceOrderListScreen(
            onRowClick = { navController.navigate("order_detail/$it") },
            onItemAction = { orderId, serialId -> navController.navigate("invoice_apply/$orderId/$serialId") },
            onBack = { navController.navigateUp() }
        )
    }

    // Invoice Apply
    composable(
        route = "invoice_apply/{orderId}/{serialId}",
        arguments = listOf(
            navArgument("orderId") { type = NavType.StringType },
            navArgument("serialId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        InvoiceApplyScreen(
            orderId = backStackEntry.arguments?.getString("orderId") ?: "",
            serialId = backStackEntry.arguments?.getString("serialId") ?: "",
            onBack = { navController.navigateUp() },
            // As the compiled graph's RouteClickHandler kinds 15 and 16 (its InvoiceListNavOptions(0) is NavBuilderCallback(0)).
            onSubmitSuccess = { navController.navigate("invoice_list") { NavBuilderCallback(0)(this) } },
            onItemClick = { navController.navigate("invoice_title_management") }
        )
    }

    // Invoice Title Management
    composable("invoice_title_management") {
        // Adding opens add_invoice_title, which borrows this entry's ViewModel.
        InvoiceTitleManagementScreen(
            onNavigateBack = { navController.navigateUp() },
            onNavigateToAdd = { navController.navigate("add_invoice_title") }
        )
    }

    // Add Invoice Title
    composable("add_invoice_title") { entry ->
        // The form saves through the page it came from (CreateInvoiceTitleJob reloads that list's titles).
        val owner = remember(entry) { navController.previousBackStackEntry ?: entry }
        // owner is the entry beneath add_invoice_title, or this entry when there is none. It is
        // remembered per entry, so hiltViewModel(owner) returns the same ViewModel instance the
        // underlying page uses, rather than a new one scoped here.
        AddEditInvoiceTitleScreen(
            onBack = { navController.navigateUp() }, viewModel = hiltViewModel(owner)
        )
    }

    // Commission Statistics
    composable("commission_statistics") {
        // Builds commission_order_detail/{shopId}/{startTime}/{endTime} without encoding, so each
        // value must be free of '/' to match the route. OrderRecordScreen is the screen shown
        // there.
        CommissionStatisticsScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToOrderDetail = { shopId, startTime, endTime -> navController.navigate("commission_order_detail/$shopId/$startTime/$endTime") }
        )
    }

    // Commission Order Detail
    composable(
        route = "commission_order_detail/{shopId}/{startTime}/{endTime}",
        arguments = listOf(
            navArgument("shopId") { type = NavType.StringType },
            navArgument("startTime") { type = NavType.StringType },
            navArgument("endTime") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        OrderRecordScreen(
            shopId = backStackEntry.arguments?.getString("shopId") ?: "",
            startTime = backStackEntry.arguments?.getString("startTime") ?: "",
            endTime = backStackEntry.arguments?.getString("endTime") ?: "",
            navController = navController
        )
    }

    // Wallet Selection
    composable("wallet_selection") {
        // Also reached from settings through onNavigateToWalletSelection.
        WalletSelectionScreen(navController,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Home Cleaning Wallet
    composable("home_cleaning_wallet") {
        // Plain route with no arguments.
        HomeCleaningWalletScreen(navController)
    }

    // Home Cleaning Statement
    composable(
        route = "home_cleaning_statement?token={token}",
        arguments = listOf(
            navArgument("token") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        HomeCleaningStatementScreen(navController)
    }

    // Performance Statistics
    composable("performance_statistics") {
        // Plain route with no arguments.
        PerformanceStatisticsScreen(navController)
    }

    // Wallet Detail
    composable("wallet_detail") {
        // Both routes take the wallet id as a path segment. income_expense/{walletId} declares no
        // argument list, so Navigation treats walletId as a string, and this graph does not hand
        // it to IncomeExpenseScreen.
        WalletDetailScreen(
            onNavigateToWithdrawal = { navController.navigate("withdraw/$it") },
            onNavigateToIncomeExpense = { navController.navigate("income_expense/$it") },
            onBack = { navController.navigateUp() }
        )
    }

    // Income Expense
    composable("income_expense/{walletId}") { backStackEntry ->
        IncomeExpenseScreen(
            onBack = { navController.navigateUp() }
        )
    }

    // Withdraw
    composable("withdraw/{walletId}") { backStackEntry ->
        WithdrawScreen(
            walletId = backStackEntry.arguments?.getString("walletId") ?: "",
            onBack = { navController.navigateUp() },
            onNavigateToBankCards = { navController.navigate("bank_card_list") },
            onNavigateToCashFlow = { navController.navigate("cash_flow_statement/$it") }
        )
    }

    // Bank Card List
    composable("bank_card_list") {
        // Opened from withdraw; it returns with navigateUp.
        BankCardListScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Cash Flow Statement
    composable("cash_flow_statement/{walletId}") { backStackEntry ->
        CashFlowStatementScreen(
            walletId = backStackEntry.arguments?.getString("walletId") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Operating Statements
    composable("operating_statements") {
        // popBackStack-based back handling, like the merchant pages.
        OperatingStatementsScreen(onBackClick = { navController.popBackStack() })
    }

    // Customer Filter
    composable("customer_filter") {
        // Back-only callback; no filter values travel through the route.
        CustomerFilterScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Fee Details
    composable("fee_details") {
        // popBackStack-based back handling.
        FeeDetailsScreen(onBackClick = { navController.popBackStack() })
    }

    // Fee Account Recharge
    composable("fee_account_recharge") {
        // Back-only callback; the recharge screen gets no account id from the route.
        FeeAccountRechargeScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }
}
