package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.growth.ui.GrowthMenuComponent
import app.loading.ShowLoading
import app.mailbox.ui.MailboxMenuComponent
import app.sell.ui.ClerkMenuComponent
import app.sell.ui.GoodsMenuComponent
import app.sell.ui.SalesMenuComponent
import app.sell.ui.TripTeamMenuComponent
import app.sell.ui.SellManagementComponent
import app.ui.chip.IBestNoticeBar
import app.ui.compose.CompanyManagementComponent
import app.ui.compose.CustomerManagementComponent
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalSpacing
import app.ui.components2.sectionTitle
import app.ui2.PermissionMenuComponent
import app.workbench.FetchFeeBalanceEffect
import app.workbench.FetchMerchantNoEffect
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Implements the composable function type taking PaddingValues, so an instance can be handed
 * straight to any slot expecting such content; role is a fixed private val, so showing another
 * role's layout needs a new instance.
 */
class WorkbenchContent(
    private val viewModel: WorkbenchViewModel,
    private val navigator: androidx.navigation.NavController,
    private val role: String,
    private val userState: State<app.user.UserInfo?>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // The outer column consumes the caller's padding and holds the non-scrolling header items;
        // only the nested column below scrolls, so these banners stay at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部通知栏
            if (viewModel.title.value.isNotEmpty()) {
                // Rendered only for a non-empty title, so an empty string hides the bar rather
                // than drawing an empty strip; the click hands the literal "all" to the view
                // model.
                IBestNoticeBar(
                    text = viewModel.title.value,
                    onClick = { viewModel.selectItem("all") }
                )
            }
            
            // 显示加载状态
            if (viewModel.isLoading.value) {
                // The loading box sits in the header above the menus, not over them, so the
                // sections below still render while loading is true.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LocalSpacing.current.padding),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading(size = LocalSpacing.current.size)
                }
            }
            
            // 仪表盘指标显示
            val dashboard = viewModel.dashboardData.value
            // dashboardData is nullable: null means no banner, while any non-null text, even an
            // empty one, is shown in accent colors.
            if (dashboard != null) {
                IBestNoticeBar(
                    text = dashboard,
                    backgroundColor = LocalAppColors.current.accent,
                    textColor = LocalAppColors.current.text
                )
            }
            // The scroll state is remembered, so the scroll position survives recomposition but is
            // lost when this content leaves composition.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // There is no else branch: a role outside these six strings gets no role sections,
                // but the feedback block and the permission check after the when still render.
                when (role) {
                    "warehouse" -> {
                        // 日常
                        sectionTitle(title = "日常")

                        // Missing user or team fields fall back to empty strings, so the menu is
                        // drawn before userState is filled; because userState is a Compose State,
                        // reading it here recomposes once it changes.
                        TripTeamMenuComponent("warehouse","日常", userState.value?.teamId ?: "", userState.value?.teamName?:"", showTitle = false, navigator = navigator)

                        Spacer(modifier = Modifier.height(LocalSpacing.current.gap))
                        sectionTitle(title = "货品")
                        // Both counts come from getTodoCountDetail, tripStorageCount as
                        // selectedIndex and refundCount as count, each zero when the detail is
                        // null.
                        TripTeamMenuComponent(
                            "warehouse_goods", "货品", userState.value?.teamId ?: "", userState.value?.teamName ?: "",
                            showTitle = false,
                            navigator = navigator,
                            selectedIndex = viewModel.getTodoCountDetail()?.tripStorageCount ?: 0,
                            count = viewModel.getTodoCountDetail()?.refundCount ?: 0
                        )
                    }

                    "trip_team", "salesman" -> {
                        // 销售
                        sectionTitle(title = "销售")
                        // subtitle and extra take the user's nickname and unionId, each empty when
                        // the user or the field is absent.
                        SalesMenuComponent(title = "销售", showNavBar = false, navController = navigator, subtitle = userState.value?.nickName?:"", extra = userState.value?.unionId ?:"")
                        Spacer(modifier = Modifier.height(LocalSpacing.current.gap))

                        // 货品
                        sectionTitle(title = "货品")

                        GoodsMenuComponent(title = "货品", showNavBar = false, navController = navigator)
                        
                        // 添加段落间隔
                        Spacer(modifier = Modifier.height(LocalSpacing.current.gap))

                        // 能力提升
                        sectionTitle(title = "能力提升")
                        // role is passed through unchanged, so the growth menu receives whichever
                        // of "trip_team" or "salesman" matched.
                        GrowthMenuComponent(title = "能力提升", showBar = false, navController = navigator, role = role)
                    }


                    "tripLeader" -> {
                        // 日常
                        sectionTitle(title = "日常")
                        // tripLeader gets only the daily menu, using the "tripLeader" key where
                        // the warehouse branch uses "warehouse".
                        TripTeamMenuComponent("tripLeader","日常",userState.value?.teamId ?: "", userState.value?.teamName?:"", showTitle = false, navigator = navigator)
                    }


                    "clerk" -> {
                        // 日常
                        sectionTitle(title = "日常")
                        // storageCount feeds kind and refundCount feeds actions;
                        // getTodoCountDetail is called once per argument, and each falls back to
                        // zero on null.
                        ClerkMenuComponent(
                            title = "日常",
                            showNavBar = false,
                            navController = navigator,
                            kind = viewModel.getTodoCountDetail()?.storageCount ?: 0,
                            actions = viewModel.getTodoCountDetail()?.refundCount ?: 0
                        )

                    }

                    "manager" -> {
                        // selectedItem 非空且余额低于 50 时展示告警
                        LaunchedEffect(Unit) { FetchMerchantNoEffect(viewModel); FetchFeeBalanceEffect(viewModel) }
                        // LaunchedEffect keyed on Unit runs the merchant-number and fee-balance
                        // fetches once when this branch enters composition, not on every
                        // recomposition. The warning below also needs a non-empty selectedItem, so
                        // null and "" both suppress it whatever the balance.
                        val selected = viewModel.selectedItem.value
                        if(!selected.isNullOrEmpty()) {
                            // Threshold example: a balance of 49.6 passes the < 50 test and,
                            // formatted with %.0f, is displayed as 50; a balance of exactly 50.0
                            // shows no bar. String.format uses the default locale for the digits.
                            val warnBalance = viewModel.balance.value.toDouble()
                            if (warnBalance < 50) {
                                IBestNoticeBar(text = "当前手续费余额"+ String.format("%.0f", warnBalance) +"，请及时充值",
                                    backgroundColor = LocalAppColors.current.accent,
                                    textColor = LocalAppColors.current.text,
                                    leadingIcon = "warning",
                                    trailingIcon = "arrow",
                                    onClick = { navigator.navigate("fee_account_recharge") },
                                    action = "link"
                                )
                            }
                        }

                        // 收益管理
                        sectionTitle(title = "收益管理")
                        SellManagementComponent(title = "收益管理", showNavBar = false, navController = navigator)
                        
                        // 添加段落间隔
                        Spacer(modifier = Modifier.height(IBestTheme.spacing.gap))

                        // 公司管理
                        sectionTitle(title = "公司管理")
                        CompanyManagementComponent(
                            title = "公司管理",
                            showNavBar = false,
                            navController = navigator,
                            orderCount = viewModel.getTodoCountDetail()?.orderCount ?: 0,
                            refundCount = viewModel.getTodoCountDetail()?.refundCount ?: 0
                        )

                        // 添加段落间隔
                        Spacer(modifier = Modifier.height(IBestTheme.spacing.gap))


                        // 能力提升
                        sectionTitle(title = "能力提升")
                        GrowthMenuComponent(title = "能力提升", showBar = false, navController = navigator, role = role)

                        // 添加段落间隔
                        Spacer(modifier = Modifier.height(IBestTheme.spacing.gap))

                        // 客户管理
                        sectionTitle(title = "客户管理")
                        CustomerManagementComponent(
                            topBarTitle = "客户管理",
                            enableTopBar = false,
                            selectedIndex = viewModel.unreadCount.value,
                            navController = navigator
                        )

                    }
                }
                
                // 添加段落间隔
                Spacer(modifier = Modifier.height(IBestTheme.spacing.gap))
                
                // 反馈
                sectionTitle(title = "反馈")
                // Feedback is shown after the role sections for every role, including unmatched
                // ones.
                MailboxMenuComponent(showManagement = false, navController = navigator)

                // 为非管理员用户展示权限组件
                val userRoles = userState.value?.roleNames ?: emptyList()
                // This check reads the user's roleNames list, not the constructor role, so a user
                // whose list contains "manager" never sees the authorization section, whatever
                // layout is shown; an absent user yields an empty list and passes the check.
                if (!userRoles.contains("manager") ) {
                    if(viewModel.isRefreshing.value) {
                        // 添加段落间隔
                        Spacer(modifier = Modifier.height(IBestTheme.spacing.gap))

                        // 权限申请
                        sectionTitle(title = "授权")
                        val todoCount = viewModel.getTodoCountDetail()
                        PermissionMenuComponent(
                            showBackButton = false,
                            callback = navigator,
                            salesCount = todoCount?.orderCount ?: 0,
                            invoiceCount = todoCount?.refundCount ?: 0
                        )
                    }
                }

                // Trailing space of spacing.size after the last section, inside the scrolling
                // column.
                Spacer(modifier = Modifier.height(IBestTheme.spacing.size))
            }
        }
    }
}
