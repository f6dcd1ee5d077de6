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
import app.ui.screens2.SplashScreen
import app.ui.screens.forumScreen
import app.ui2.UiHelpers
import app.ui.screens2.WebViewScreen
import com.bribelix.android.main.ui.WorkbenchScreen
import app.login.ui.LoginScreen
import app.login.ui.ProfileScreen
import app.login.ui.MessageListScreen
import app.sell.ui.ResignedEmployeeScreen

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
    // The builder lambda is keyed on every object it captures. Its identity stays the same across
    // recompositions, so NavHost is handed the same builder each time. If any of the three keys
    // changes, a new lambda is created that closes over the new instances. A captured value that
    // is not listed as a key would stay stale inside the graph.
    val stableGraphBuilder = remember(navController, authStateManager, userManager) {
        addNavGraphDestinations(
            navController = navController,
            authStateManager = authStateManager,
            userManager = userManager
        )
    }
    // startDestination must equal one of the route strings registered by the builder, or NavHost
    // cannot find its first screen.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        builder = stableGraphBuilder
    )
}

/**
 * This returns the graph as an extension lambda and does not build anything itself. The composable
 * calls run only when NavHost invokes the lambda. Every string passed to navigate() must match one
 * of the route patterns below. Query-style arguments such as "?title={title}" may be left out only
 * when they are nullable or have a default.
 */
fun addNavGraphDestinations(
    navController: NavHostController,
    authStateManager: SessionStore,
    userManager: UserPreferences
): NavGraphBuilder.() -> Unit = {
    composable("splash") {
        SplashScreen(navController, authStateManager, userManager)
    }

    composable("login") {
        // After login, ResignedStateEffect goes to forum, or to resigned_employee for a user whose status is not "0".
        LoginScreen(navController, userManager)
    }

    composable("forum") {
        forumScreen(navController)
    }

    // Business School
    composable("business_school") {
        UiHelpers.BusinessSchoolScreen(navController)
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
        WorkbenchScreen(navController)
    }

    composable("profile") {
        ProfileScreen(navController)
    }

    composable("mailbox") {
        MailboxPage(
            onNavigateToSubmitLetter = {
                navController.navigate("submit_letter")
            },
            onNavigateToLetterDetail = { letterId ->
                navController.navigate("letter_detail/$letterId")
            },
            onNavigateToLetterManagement = {
                navController.navigate("letter_management")
            }
        )
    }

    composable("submit_letter") {
        SubmitLetterPage(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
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
        LetterManagementPage(
            onNavigateToSubmitLetter = {
                navController.navigate("submit_letter")
            },
            onNavigateToLetterDetail = { letterId ->
                navController.navigate("letter_detail/$letterId")
            }
        )
    }

    composable(
        route = "admin_letter_detail/{letterId}",
        arguments = listOf(
            navArgument("letterId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        LetterDetailPage(
            letterId = backStackEntry.arguments?.getString("letterId"),
            isAdminMode = true,
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable(
        route = "content_detail/{contentId}",
        arguments = listOf(
            navArgument("contentId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        ContentDetailPage(
            contentId = backStackEntry.arguments?.getString("contentId"),
            onNavigateToEdit = { id ->
                navController.navigate("submit_post?id=$id")
            }
        )
    }

    composable(
        route = "submit_post?id={id}",
        arguments = listOf(
            navArgument("id") {
                // Being nullable with a null default lets both "submit_post" and
                // "submit_post?id=X" match this one route. postId is therefore null for a new post
                // and set when editing.
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    ) { backStackEntry ->
        PostSubmissionPage(
            postId = backStackEntry.arguments?.getString("id"),
            onNavigateToPostDetails = { id ->
                navController.navigate("content_detail/$id") {
                    // If content_detail is already on top, launchSingleTop reuses it instead of
                    // pushing a second copy after submitting.
                    launchSingleTop = true
                }
            },
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("my_content") {
        MyContentPage(
            onNavigateToEdit = { id ->
                navController.navigate("submit_post?id=$id")
            },
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToPostDetails = { id ->
                navController.navigate("content_detail/$id") {
                    launchSingleTop = true
                }
            }
        )
    }

    composable("favorite") {
        FavoritePage(
            onNavigateToPostDetails = { id ->
                navController.navigate("content_detail/$id") {
                    launchSingleTop = true
                }
            },
            onNavigateToCourseDetail = { courseId ->
                navController.navigate("video_content?contentId=$courseId") {
                    launchSingleTop = true
                }
            },
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("message_list") {
        MessageListScreen(navController)
    }

    composable("permission_menu") {
        UiHelpers.PermissionMenuScreen(navController)
    }

    composable("settings") {
        SettingsPage(
            onNavigateUp = {
                navController.navigateUp()
            },
            onAccountLogout = {
                navController.navigate("login") {
                    // popUpTo(0) with inclusive = true empties the stack under login. After
                    // logout, Back cannot return to screens that were open while signed in.
                    // launchSingleTop keeps a repeated logout from stacking two login entries.
                    popUpTo(0) { inclusive = true }
                    launchSingleTop = true
                }
            },
            onNavigateToSalesTrack = {
                // 导航到销售轨迹页面
                navController.navigate("sales_track")
            },
            onNavigateToIncomeSummary = {
                navController.navigate("wallet_detail") {
                    launchSingleTop = true
                }
            },
            onNavigateToWalletSelection = {
                navController.navigate("wallet_selection") {
                    launchSingleTop = true
                }
            },
            onNavigateToHomeCleaningStatement = { token ->
                val encodedToken = java.net.URLEncoder.encode(token, "UTF-8")
                navController.navigate("home_cleaning_statement?token=$encodedToken") {
                    // The token is URL-encoded before being put into the query, so characters like
                    // '&' or '=' do not split it into other parameters. launchSingleTop prevents
                    // stacking the same statement twice.
                    launchSingleTop = true
                }
            }
        )
    }

    composable("resigned_employee") {
        ResignedEmployeeScreen(navController)
    }

    // Update Password
    composable("updatePassword") {
        UiHelpers.UpdatePasswordScreen(navController)
    }

    // Reading History
    composable("reading_history") {
        ReadingHistoryScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToItem = { item ->
                navController.navigate("web_view/${Uri.encode(item.url)}?title=${Uri.encode(item.title)}")
            }
        )
    }

    // Sell
    composable("sell") {
        SellScreen(
            onNavigateToPutAway = {
                navController.navigate("stock_inventory") {
                    launchSingleTop = true
                }
            },
            onNavigateToDeposit = { },
            onNavigateToSalesMenu = {
                navController.navigate("sales_menu")
            },
            onNavigateToUpdateInventory = {
                navController.navigate("stock_inventory") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Sales Menu
    composable("sales_menu") {
        SalesMenuScreen(
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToBillingCollection = {
                navController.navigate("sell_bling_list") {
                    launchSingleTop = true
                }
            },
            onNavigateToReturnList = {
                // 跳转到退货列表页面
                navController.navigate("refundStockList") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Sell Billing List
    composable("sell_bling_list") {
        SellBlingListScreen(
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToCreateBilling = {
                navController.navigate("sell_bling_create") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Sell Bling Create
    composable("sell_bling_create") {
        SellBlingCreateScreen(
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToCollection = { billingId ->
                navController.navigate("sell_billing_payment/$billingId") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Sell Billing Payment
    composable(
        route = "sell_billing_payment/{billingId}",
        arguments = listOf(
            navArgument("billingId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val billingId = backStackEntry.arguments?.getString("billingId") ?: ""

        // billingId falls back to "" when the arguments bundle is null. The screen is given an
        // empty id rather than null.
        SellBillingPaymentPage(
            billingId = billingId,
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToBillingList = {
                // 返回到出单代价列表页面，清除支付页面和创建页面，确保刷新列表
                navController.navigate("sell_bling_list") {
                    // The stack here is typically [..., sell_bling_list, sell_bling_create,
                    // sell_billing_payment]. Popping up to sell_bling_create inclusive leaves
                    // [..., sell_bling_list] on top. launchSingleTop then reuses that entry
                    // instead of pushing a second list.
                    popUpTo("sell_bling_create") { inclusive = true }
                    launchSingleTop = true
                }
            }
        )
    }

    // Salesman Performance
    composable("performance") {
        SalesmanPerformanceScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Salesman Stock
    composable("salesman_stock") {
        SalesmanStockScreen(
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToAddStock = { shopId, nickName ->
                navController.navigate("trip_add_stock/$shopId/$nickName") {
                    launchSingleTop = true
                }
            },
            onNavigateToRefundStock = {
                navController.navigate("salesman_refund_stock") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Salesman Refund Stock
    composable("salesman_refund_stock") {
        SalesmanRefundStockScreen(
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToRefundHistory = {
                navController.navigate("salesman_refund_history") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Salesman Refund History
    composable("salesman_refund_history") {
        SalesmanRefundHistoryScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Trip Stock History
    composable(
        route = "trip_stock_history?type={type}&fromShopId={fromShopId}&toShopId={toShopId}",
        arguments = listOf(
            navArgument("type") { type = NavType.StringType },
            navArgument("fromShopId") { type = NavType.IntType },
            navArgument("toShopId") { type = NavType.IntType }
        )
    ) { backStackEntry ->
        val type = backStackEntry.arguments?.getString("type") ?: "ADD"
        // Bundle.getInt returns 0 for a missing key rather than null. The ?: 0 on these two lines
        // therefore applies only when the whole arguments bundle is null.
        val fromShopId = backStackEntry.arguments?.getInt("fromShopId") ?: 0
        val toShopId = backStackEntry.arguments?.getInt("toShopId") ?: 0

        SalesmanRecordScreen(
            type = type,
            fromShopId = fromShopId,
            toShopId = toShopId,
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Trip Refund Stock
    composable("trip_refund_stock") {
        TripRefundStockScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Salesman Receive History
    composable("salesman_receive_history") {
        SalesmanReceiveHistoryScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Deposit
    composable("deposit") {
        DepositScreen(
            onNavigateToDetail = {
                navController.navigate("deposit_detail") {
                    launchSingleTop = true
                }
            },
        )
    }

    // Deposit Detail
    composable("deposit_detail") {
        DepositDetailScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Salesman Deposit
    composable("salesman_deposit") {
        SalesmanDepositScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    // Shipping Statistics
    composable("shipping_statistics") {
        ShippingStatisticsScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Wallet Distribution
    composable("wallet_distribution") {
        // The item travels inside the route as Gson JSON passed through Uri.encode. Encoding is
        // needed because JSON contains '/', '{', '"' and '?', which would otherwise break the
        // single {itemJson} path segment. Whatever type Gson serialises here must have field names
        // that WalletDistributionItem can read back on the detail side.
        WalletDistributionScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToDetail = { item ->
                // 序列化对象为JSON字符串并编码，跳转到钱包分销详情页面
                val itemJson = Gson().toJson(item)
                val encodedItemJson = Uri.encode(itemJson)
                navController.navigate("wallet_distribution_detail/$encodedItemJson")
            },
            onNavigateToSummary = {
                // 跳转到分销总结页面
                navController.navigate("wallet_distribution_summary")
            }
        )
    }

    // Wallet Distribution Summary
    composable("wallet_distribution_summary") {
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
        // A null argument gives a null item, and the screen receives null. The string is run
        // through Uri.decode and then Gson.fromJson. Text that is not valid JSON makes Gson throw
        // JsonSyntaxException here, and nothing catches it.
        val item = if (itemJson != null) {
            val decodedJson = Uri.decode(itemJson)
            Gson().fromJson(decodedJson, WalletDistributionItem::class.java)
        } else {
            null
        }
        WalletDistributionDetailScreen(
            item = item,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Settlement Log
    composable("settlement_log") {
        SettlementLogScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Order Statistics
    composable("order_statistics") {
        OrderStatisticsScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToOrderList = { date ->
                navController.navigate("order_list_by_date/$date") {
                    launchSingleTop = true
                }
            }
        )
    }

    // Order List By Date
    composable(
        route = "order_list_by_date/{date}",
        arguments = listOf(
            navArgument("date") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val date = backStackEntry.arguments?.getString("date") ?: ""
        OrderListByDateScreen(
            date = date,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Merchant Application
    composable("merchant_application") {
        MerchantApplicationScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Merchant Account
    composable("merchant_account") {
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
        MerchantBalanceChangeScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Merchant Withdrawal Record
    composable("merchant_withdrawal_record") {
        MerchantWithdrawalRecordScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Merchant Fee Setting
    composable("merchant_fee_setting") {
        MerchantFeeSettingScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Salesman Management
    composable("salesman_management") {
        // This passes a SalesmanItem to user_permissions as Uri-encoded Gson JSON in one path
        // segment. Customer transfer passes only the userId, unencoded. That userId must not
        // contain '/', '?' or '#', or it would no longer match customer_transfer/{userId}.
        SalesmanManagementScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToUserPermissions = { salesmanItem ->
                // 序列化对象为JSON字符串并编码，跳转到用户权限管理页面
                val salesmanItemJson = Gson().toJson(salesmanItem)
                val encodedSalesmanItemJson = Uri.encode(salesmanItemJson)
                navController.navigate("user_permissions/$encodedSalesmanItemJson")
            },
            onNavigateToCustomerTransfer = { userId ->
                // 跳转到客户转移页面
                navController.navigate("customer_transfer/$userId")
            }
        )
    }

    // Company and Legal Person
    composable("company_and_legal_person") {
        CompanyAndLegalPersonScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // User Permissions
    composable(
        route = "user_permissions/{salesmanItemJson}",
        arguments = listOf(
            navArgument("salesmanItemJson") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val salesmanItemJson = backStackEntry.arguments?.getString("salesmanItemJson")
        // This follows the same pattern as the wallet detail entry. A missing argument gives a
        // null SalesmanItem. Otherwise the text is decoded and parsed by Gson into SalesmanItem,
        // and malformed JSON throws from fromJson.
        val salesmanItem = if (salesmanItemJson != null) {
            val decodedJson = Uri.decode(salesmanItemJson)
            Gson().fromJson(decodedJson, SalesmanItem::class.java)
        } else {
            null
        }

        UserPermissionScreen(
            type = "detail",
            salesmanData = salesmanItem,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Customer Transfer
    composable(
        route = "customer_transfer/{userId}",
        arguments = listOf(
            navArgument("userId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        val userId = backStackEntry.arguments?.getString("userId") ?: ""
        CustomerTransferScreen(
            userId = userId,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Performance
    composable("team_performance") {
        // teamName is Uri.encode'd because it fills a path segment and may contain spaces or '/'.
        // startDate and endDate are inserted as they are. They must not contain '&', '#' or '/' or
        // they would break the query.
        TeamPerformanceScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToTeamDetail = { teamId, teamName, startDate, endDate ->
                // 跳转到团队详情，传递日期范围参数
                navController.navigate(
                    "team_detail/$teamId/${Uri.encode(teamName)}?startDate=$startDate&endDate=$endDate"
                ) {
                    launchSingleTop = true
                }
            }
        )
    }

    // Video Content
    composable(
        route = "video_content?contentId={contentId}",
        arguments = listOf(
            navArgument("contentId") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        val contentId = backStackEntry.arguments?.getString("contentId")
        VideoContentScreen(
            contentId = contentId,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Detail
    composable(
        route = "team_detail/{teamId}/{teamName}?startDate={startDate}&endDate={endDate}",
        arguments = listOf(
            navArgument("teamId") { type = NavType.IntType },
            navArgument("teamName") { type = NavType.StringType; nullable = true },
            navArgument("startDate") { type = NavType.StringType; defaultValue = "" },
            navArgument("endDate") { type = NavType.StringType; defaultValue = "" }
        )
    ) { backStackEntry ->
        val teamId = backStackEntry.arguments?.getInt("teamId") ?: 0
        // teamName is declared nullable, so it can come through as null. The two dates are read
        // with ?: "", which matches their declared defaults.
        val teamName = backStackEntry.arguments?.getString("teamName")
        val startDate = backStackEntry.arguments?.getString("startDate") ?: ""
        val endDate = backStackEntry.arguments?.getString("endDate") ?: ""

        // The date arguments default to "" in the route. An empty string is turned into null here,
        // so the screen can tell "no initial date" apart from a real value.
        TeamDetailScreen(
            teamId = teamId,
            teamName = teamName,
            initialStartDate = if (startDate.isNotEmpty()) startDate else null,
            initialEndDate = if (endDate.isNotEmpty()) endDate else null,
            onNavigateUp = { navController.navigateUp() },
            onNavigateToTeamDailyReport = { teamId, startDate, endDate ->
                navController.navigate(
                    "teamUserDailyReport/$startDate/$endDate?teamId=$teamId"
                ) {
                    // This reuses the top entry if the daily report is already showing, rather
                    // than pushing it again with the same range.
                    launchSingleTop = true
                }
            }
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
    ) { backStackEntry ->
        val startDate = backStackEntry.arguments?.getString("startDate")
        val endDate = backStackEntry.arguments?.getString("endDate")
        // getInt returns a primitive, so the ?: -1 only covers a null arguments bundle. An omitted
        // teamId falls back to the declared default of -1.
        val teamId = backStackEntry.arguments?.getInt("teamId") ?: -1

        // 从SavedStateHandle获取teamName
        val teamName = backStackEntry.savedStateHandle.get<String?>("teamName")

        // 从SavedStateHandle获取shopUserList
        val shopUserList = backStackEntry.savedStateHandle.get<ArrayList<ShopUser>>("shopUserList")

        // A teamId of -1 is the sentinel for "no team filter" and becomes null here. teamName and
        // shopUserList are not part of the route. They are read from this entry's SavedStateHandle
        // and are null unless something has stored them under those exact keys.
        TeamUserDailyReportScreen(
            teamId = if (teamId == -1) null else teamId,
            teamName = teamName,
            startDate = startDate,
            endDate = endDate,
            shopUserList = shopUserList,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Salesman Member Selector
    composable("salesman_select") {
        SalesmanMemberSelector(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToPerformanceDetail = {
                // 跳转到人货报表页面
                navController.navigate("people_goods_report")
            }
        )
    }

    // People Goods Report
    composable("people_goods_report") {
        PeopleGoodsReportScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Info
    composable("team_info") {
        TeamInfoScreen(
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToDepositDetail = {
                navController.navigate("deposit_detail") {
                    launchSingleTop = true
                }
            },
            onNavigateToTripTeamStats = {
                navController.navigate("trip_team_stats") {
                    launchSingleTop = true
                }
            },
            onNavigateToUserSalesDetail = { userName, unionId, startDate, endDate ->
                navController.navigate(
                    "userSalesDetail/${Uri.encode(userName)}/${Uri.encode(unionId)}/$startDate/$endDate"
                ) {
                    launchSingleTop = true
                }
            },
            onNavigateToTeamUserDailyReport = { startDate, endDate ->
                // teamId设为-1，表示不按团队筛选，只按日期筛选
                navController.navigate(
                    "teamUserDailyReport/$startDate/$endDate?teamId=-1"
                ) {
                    // This shares the daily report route with the team detail screen. The two
                    // dates fill the path and the teamId query carries the -1 sentinel.
                    launchSingleTop = true
                }
            },
            onNavigateToGrowth = {
                navController.navigate("growth") {
                    launchSingleTop = true
                }
            },
            onNavigateToMyProfile = {
                navController.navigate("profile") {
                    // Opening profile here is not a tab switch. There is no popUpTo, so team_info
                    // remains below it.
                    launchSingleTop = true
                }
            },
            onNavigateToOperatingStatements = {
                navController.navigate("operating_statements") {
                    launchSingleTop = true
                }
            },
            onNavigateToMyWallet = {
                navController.navigate("wallet_detail") {
                    launchSingleTop = true
                }
            },
            onNavigateToMyBankCard = {
                navController.navigate("bank_card_list") {
                    launchSingleTop = true
                }
            }
        )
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
    ) { backStackEntry ->
        UserSalesDetailScreen(
            userName = backStackEntry.arguments?.getString("userName") ?: "",
            unionId = backStackEntry.arguments?.getString("unionId") ?: "",
            startDate = backStackEntry.arguments?.getString("startDate") ?: "",
            endDate = backStackEntry.arguments?.getString("endDate") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Company
    composable("company") {
        CompanyScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Growth
    composable("growth") {
        GrowthScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // User Promotion
    composable("user_promotion") {
        UserPromotionScreen()
    }

    // Apprentice List
    composable("apprentice_list") {
        ApprenticeListScreen(
            onNavigateUp = {
                navController.navigateUp()
            },
            onNavigateToVideoPlayer = { videoUrl, title ->
                // 跳转到视频播放页面
                navController.navigate("web_view/${Uri.encode(videoUrl)}?title=${Uri.encode(title)}")
            }
        )
    }

    // Trip Team Stats
    composable("trip_team_stats") {
        TripTeamStatsScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToDetail = { tripTeamItem ->
                val teamId = tripTeamItem.teamId
                val teamName = tripTeamItem.teamName
                if (teamId != null && teamName != null) {
                    // A team with a null id or a null name is not opened; the tap does nothing.
                    // The name is encoded because it is a path segment of
                    // trip_team_detail/{teamId}/{teamName}.
                    val encodedTeamName = Uri.encode(teamName)
                    navController.navigate("trip_team_detail/$teamId/$encodedTeamName") {
                        launchSingleTop = true
                    }
                }
            }
        )
    }

    // Business Report Center
    composable("business_report_center") {
        BusinessReportCenterScreen(
            onNavigateBack = {
                navController.navigateUp()
            },
            onNavigateToOrderList = {
                navController.navigate("order_list") {
                    launchSingleTop = true
                }
            },
            onNavigateToTeamSalesTeamList = {
                navController.navigate("team_info") {
                    launchSingleTop = true
                }
            },
            onNavigateToPerformance = {
                navController.navigate("performance") {
                    launchSingleTop = true
                }
            },
            onNavigateToSalesMenu = {
                navController.navigate("sales_menu") {
                    launchSingleTop = true
                }
            },
            onNavigateToReportCenter = {
                navController.navigate("business_report_center") {
                    // This screen navigates to its own route. Because of launchSingleTop, it adds
                    // nothing when it is already on top.
                    launchSingleTop = true
                }
            },
        )
    }

    // Promotion Warning
    composable("promotion_warning") {
        PromotionWarningScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToDepositDetail = {
                navController.navigate("deposit_detail") {
                    launchSingleTop = true
                }
            },
            onNavigateToTripTeamStats = {
                navController.navigate("trip_team_stats") {
                    launchSingleTop = true
                }
            },
            onNavigateToTeamInfo = {
                navController.navigate("team_info") {
                    launchSingleTop = true
                }
            }
        )
    }

    composable("customer_management") {
        CustomerManagementScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("big_customer_management") {
        BigCustomerManagementScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("big_customer_order") {
        BigCustomerOrderScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("customer_debt") {
        CustomerDebtScreen(
            onNavigateUp = {
                navController.navigateUp()
            }
        )
    }

    composable("customer_leads_management") {
        CustomerLeadsManagementScreen(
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
        // The token defaults to "" in both the route declaration and this fallback. The screen
        // therefore always receives a non-null string.
        val token = backStackEntry.arguments?.getString("token") ?: ""
        PurchaseRecordScreen(
            userId = userId,
            token = token,
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Invite QR
    composable("invite_qr") {
        InviteQrScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Resigned Employee Management
    composable("resigned_employee_management") {
        ResignedEmployeeManagementScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Management
    composable("team_management") {
        TeamManagementScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Promotion
    composable("promotion") {
        PromotionScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Custom Post
    composable("custom_post") {
        CustomPostScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Salesman Promotion
    composable("salesman_promotion") {
        SalesmanPromotionScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Member Selection
    composable(
        route = "team_member_selection/{teamId}",
        arguments = listOf(
            navArgument("teamId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        TeamMemberSelectionScreen(
            teamId = backStackEntry.arguments?.getString("teamId") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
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
            onNavigateUp = { navController.navigateUp() }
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
        OrderListScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Goods List
    composable("goods_list") {
        GoodsListScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Order Confirm
    composable("order_confirm") {
        OrderConfirmScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Address List
    composable("address_list") {
        AddressListScreen(
            onNavigateUp = { navController.navigateUp() }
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
        OrderPaymentScreen(
            orderId = backStackEntry.arguments?.getString("orderId") ?: "",
            serialId = backStackEntry.arguments?.getString("serialId") ?: "",
            amount = backStackEntry.arguments?.getString("amount") ?: "",
            onNavigateUp = { navController.navigateUp() }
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
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Stock Inventory
    composable("stock_inventory") {
        StockInventoryScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Trip Stock Inventory
    composable(
        route = "trip_stock_inventory?teamStockShopId={teamStockShopId}",
        arguments = listOf(
            navArgument("teamStockShopId") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        TripStockInventoryScreen(
            teamStockShopId = backStackEntry.arguments?.getString("teamStockShopId"),
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Stock Change List
    composable("stock_change_list") {
        StockChangeListScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Stock Inventory New
    composable("stock_inventory_new") {
        StockInventoryNewScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Member Inventory
    composable("team_member_inventory") {
        TeamMemberInventoryScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Trip Member Inventory
    composable(
        route = "trip_member_inventory?leaderShopId={leaderShopId}",
        arguments = listOf(
            navArgument("leaderShopId") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        TripMemberInventoryScreen(
            leaderShopId = backStackEntry.arguments?.getString("leaderShopId"),
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Member Add Stock
    composable(
        route = "team_member_add_stock?type={type}",
        arguments = listOf(
            navArgument("type") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        TeamMemberAddStockScreen(
            type = backStackEntry.arguments?.getString("type"),
            onNavigateUp = { navController.navigateUp() }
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
            onNavigateUp = { navController.navigateUp() }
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
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Pending Stock Confirmation
    composable("pending_stock_confirmation") {
        PendingStockConfirmationScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Salesman Confirm Stock
    composable("salesman_confirm_stock") {
        SalesmanConfirmStockScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Salesman Pending Stock
    composable("salesman_pending_stock") {
        SalesmanPendingStockScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Stock Addition Records
    composable("stock_addition_records") {
        StockAdditionRecordsScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Refund Stock List
    composable("refundStockList") {
        RefundStockListScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Pricing Template
    composable("pricing_template") {
        PricingTemplateScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Edit Pricing Template
    composable(
        route = "edit_pricing_template/{templateId}",
        arguments = listOf(
            navArgument("templateId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        EditPricingTemplateScreen(
            templateId = backStackEntry.arguments?.getString("templateId") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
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
        SalesTrackScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Team Settlement
    composable("team_settlement") {
        TeamSettlementScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Invoice List
    composable("invoice_list") {
        InvoiceListScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Invoice Detail
    composable(
        route = "invoice_detail/{invoiceId}",
        arguments = listOf(
            navArgument("invoiceId") { type = NavType.StringType }
        )
    ) { backStackEntry ->
        InvoiceDetailScreen(
            invoiceId = backStackEntry.arguments?.getString("invoiceId") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Invoice Order List
    composable("invoice_order_list") {
        InvoiceOrderListScreen(
            onNavigateUp = { navController.navigateUp() }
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
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Invoice Title Management
    composable("invoice_title_management") {
        InvoiceTitleManagementScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Add Invoice Title
    composable("add_invoice_title") {
        AddInvoiceTitleScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Commission Statistics
    composable("commission_statistics") {
        CommissionStatisticsScreen(
            onNavigateUp = { navController.navigateUp() }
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
        CommissionOrderDetailScreen(
            shopId = backStackEntry.arguments?.getString("shopId") ?: "",
            startTime = backStackEntry.arguments?.getString("startTime") ?: "",
            endTime = backStackEntry.arguments?.getString("endTime") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Wallet Selection
    composable("wallet_selection") {
        WalletSelectionScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Home Cleaning Wallet
    composable("home_cleaning_wallet") {
        HomeCleaningWalletScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Home Cleaning Statement
    composable(
        route = "home_cleaning_statement?token={token}",
        arguments = listOf(
            navArgument("token") { type = NavType.StringType; nullable = true }
        )
    ) { backStackEntry ->
        HomeCleaningStatementScreen(
            token = backStackEntry.arguments?.getString("token"),
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Performance Statistics
    composable("performance_statistics") {
        PerformanceStatisticsScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Wallet Detail
    composable("wallet_detail") {
        WalletDetailScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Income Expense
    composable("income_expense/{walletId}") { backStackEntry ->
        IncomeExpenseScreen(
            walletId = backStackEntry.arguments?.getString("walletId") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Withdraw
    composable("withdraw/{walletId}") { backStackEntry ->
        WithdrawScreen(
            walletId = backStackEntry.arguments?.getString("walletId") ?: "",
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Bank Card List
    composable("bank_card_list") {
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
        OperatingStatementsScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Customer Filter
    composable("customer_filter") {
        CustomerFilterScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Fee Details
    composable("fee_details") {
        FeeDetailsScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }

    // Fee Account Recharge
    composable("fee_account_recharge") {
        FeeAccountRechargeScreen(
            onNavigateUp = { navController.navigateUp() }
        )
    }
}
