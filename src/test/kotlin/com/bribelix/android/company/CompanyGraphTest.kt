package com.bribelix.android.company

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import com.bribelix.android.company.api.AddAddressRequest
import com.bribelix.android.company.api.CreateOrderRequest
import com.bribelix.android.company.api.OrderItemRequest
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.StartGraph
import com.bribelix.android.start.signIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.compose.runtime.MutableState
import toast.AppContext
import toast.ToastMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Store
import stubs.backend.StubBackend

/** The switch that ticks goods [name] on the goods list (GoodsItemCardContent: the row's box without text, beside the name). */
internal fun goodsSwitch(name: String) = androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasAnySibling(hasText(name)) and
    !androidx.compose.ui.test.hasAnyDescendant(hasText("plus")) and !androidx.compose.ui.test.hasAnyDescendant(hasText("minus"))

/** Company screens reached through the started app's graph (MainActivity's Hilt graph), signed in as the manager. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CompanyGraphTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)
    private lateinit var graph: StartGraph
    private lateinit var app: StartedApp
    private val nav get() = app.nav

    /** Signs [mobile] in as a stored session, as an earlier start would have left it. */
    private fun signIn(mobile: String = "13800000001", password: String = "admin123") {
        graph = signIn(server, mobile, password)
    }

    private val store get() = StubBackend.at(server).store

    @After fun stop() = StartedApp.stop(server)

    /** Starts the app on [mobile]'s stored session and opens 日常工具's [menu] (scrolled to), waiting for [text]. */
    private fun fromTools(mobile: String, password: String, menu: String, text: String) {
        signIn(mobile, password)
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "给管委会写信")
        tapScrolled(menu, text)
    }

    private fun tapScrolled(label: String, next: String) {
        compose.onAllNodesWithText(label)[0].performScrollTo().performClick()
        app.await(next)
    }

    /** Starts the app (the splash loads the stored session's token and opens the forum), opens [route] in the graph and waits for [text]. */
    private fun open(route: String, text: String) {
        app = StartedApp(compose, "员工心声")
        app.showGraph()
        app.open(route, text)
    }

    /** Customer management from the graph: the option list under its bar; the debt row opens the customer debts. */
    @Test fun customerManagementDebtRowOpensTheDebts() {
        signIn()
        open("customer_management", "欠款")
        compose.onNodeWithText("欠款").performClick()
        app.run(300)
        assertEquals("customer_debt", nav.currentDestination?.route)
    }

    /** Order confirm -> address list -> a tapped address comes back to the order and shows there. */
    @Test fun addressPickedWhileConfirmingAnOrderShowsOnTheOrder() {
        signIn()
        runBlocking {
            graph.retrofit.create(OrderApiService::class.java)
                .addAddress(AddAddressRequest(contentName = "刘仓管", address = "望京街 9 号", contentPhone = "13900000009", isDefault = 0, areaId = "110105"))
        }
        open("order_confirm", "王经理  13800000001")
        app.tap("王经理  13800000001", "刘仓管")
        app.tap("刘仓管", "刘仓管  13900000009")
        assertEquals("order_confirm", nav.currentDestination?.route)
        compose.onNodeWithText("刘仓管  13900000009").assertExists()
    }

    /** The salesman list's 添加业务员 opens add_salesman: the invite QR code a new salesman scans. */
    @Test fun addSalesmanOpensTheInviteQrCode() {
        signIn()
        open("salesman_management", "添加业务员")
        app.tap("添加业务员", "邀请业务员加入")
        compose.onNodeWithText("邀请业务员").assertExists()
        assertEquals("add_salesman", nav.currentDestination?.route)
    }

    /** A template's 添加商品 opens the add-product screen for that template. */
    @Test fun addProductOfATemplateOpensTheAddProductScreen() {
        signIn()
        open("edit_pricing_template/P1", "标准价")
        compose.onNodeWithText("添加商品").performClick()
        app.run(500)
        assertEquals("pricing_template_add_product/{templateId}", nav.currentDestination?.route)
        assertEquals("P1", nav.currentBackStackEntry?.arguments?.getString("templateId"))
    }

    /** The template list's 新增 opens the create form; a submitted name is created and listed. */
    @Test fun pricingTemplateIsCreatedFromTheList() {
        signIn()
        open("pricing_template", "标准价")
        app.tap("新增", "新增模板")
        compose.onNode(hasSetTextAction()).performTextInput("团购价")
        compose.onNodeWithText("提交").performClick()
        // The list's row, not the closing dialog's field, which holds the typed name too.
        app.await { app.shows(hasText("团购价") and !hasSetTextAction()) && !app.shows("新增模板") }
        compose.onNodeWithText("新增模板").assertDoesNotExist()
        compose.onNodeWithText("团购价").assertExists()
    }

    /** 向总部订货 (order_list): the company's purchase orders; 查看详情 opens one, 下单 opens the goods to order, whose
     *  ticked goods go on to the order confirmation. */
    @Test fun purchaseOrderListOpensTheDetailAndTheGoodsToOrder() {
        signIn()
        open("order_list", "订单编号：PO202612100001")
        compose.onNodeWithText("查看详情").performClick()
        app.await("订单详情") // ComposableScreenLambda kind 0's title for an order in state 0
        assertEquals("order_detail/{orderId}", nav.currentDestination?.route)
        assertEquals("O1", nav.currentBackStackEntry?.arguments?.getString("orderId"))
        nav.popBackStack()
        app.await("下单")
        app.tap("下单", "洗洁精 1.5kg")
        assertEquals("goods_list", nav.currentDestination?.route)
        compose.onAllNodes(goodsSwitch("洗洁精 1.5kg")).onFirst().performClick()
        app.tap("去下单", "确认订单")
        assertEquals("order_confirm", nav.currentDestination?.route)
        compose.onNodeWithText("洗洁精 1.5kg").assertExists()
    }

    /** A new, unpaid purchase order (orderState 1 待付款) shows 立即支付 on order_list; tapping it opens its payment. */
    @Test fun newUnpaidOrderIsPaidFromTheOrderList() {
        signIn()
        val created = runBlocking {
            graph.retrofit.create(OrderApiService::class.java)
                .createOrder(CreateOrderRequest("王经理", "13800000001", "望京街 1 号", 110105, "L1", listOf(OrderItemRequest("G1", 2, 1)))).body()!!.data!!
        }
        open("order_list", "立即支付")
        app.tap("立即支付", "H5支付")
        assertEquals("order_payment/{orderId}/{serialId}/{amount}", nav.currentDestination?.route)
        assertEquals(created.id, nav.currentBackStackEntry?.arguments?.getString("orderId"))
        assertEquals(created.serialId, nav.currentBackStackEntry?.arguments?.getString("serialId"))
    }

    /** The stock page's 库存盘点 opens the stock-take records, whose 新建库存盘点 opens a new stock-take. */
    @Test fun stockTakeRecordsOpenFromTheStockPageAndStartANewStockTake() {
        signIn()
        open("stock_inventory", "库存盘点")
        app.tap("库存盘点", "新建库存盘点")
        assertEquals("stock_change_list", nav.currentDestination?.route)
        compose.onNodeWithText("库存盘点记录").assertExists()
        compose.onNodeWithText("新建库存盘点").performClick()
        app.run(300)
        assertEquals("stock_inventory_new", nav.currentDestination?.route)
    }

    /** A shipped purchase order's 确认收货 books it as received: the toast shows and the button goes. */
    @Test fun shippedPurchaseOrderIsConfirmedAsReceived() {
        signIn()
        open("order_list", "确认收货")
        compose.onNodeWithText("确认收货").performClick()
        app.await { ShadowToast.getTextOfLatestToast() == "确认收货成功" }
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast())
        // The toast comes before the list's reload.
        app.await { !app.shows("确认收货") }
        compose.onNodeWithText("确认收货").assertDoesNotExist()
    }

    /** A trip team's quick actions in team management open the team's trip stock screens (TeamNavigationRoute kinds 0-4). */
    @Test fun tripTeamQuickActionsOpenTheTeamsStockScreens() {
        signIn()
        // The first type's teams (head office) loaded first, then the trip teams' tab.
        open("team_management", "队长 王经理")
        app.tap("出差队", "出差队库存")
        val opened = listOf("出差队库存", "队员库存", "总部加货", "加货历史", "回货历史").map { label ->
            // Back on team management (each action's own page leaves first); the grid's second row lies below
            // the small test screen: scrolled into view first.
            app.await(label)
            compose.onAllNodesWithText(label)[0].performScrollTo().performClick()
            app.run(300)
            // 队员库存 names the team's stock shop (its leader's), as 出差队库存 does.
            val route = nav.currentDestination?.route + (nav.currentBackStackEntry?.arguments?.getString("leaderShopId")?.let { " $it" } ?: "")
            nav.popBackStack()
            app.run(700)
            route
        }
        assertEquals(
            listOf(
                "trip_stock_inventory?teamStockShopId={teamStockShopId}", "trip_member_inventory?leaderShopId={leaderShopId} 300",
                "trip_add_stock/{shopId}/{nickName}", "trip_stock_history?type={type}&fromShopId={fromShopId}&toShopId={toShopId}",
                "trip_stock_history?type={type}&fromShopId={fromShopId}&toShopId={toShopId}",
            ),
            opened,
        )
    }

    /** 员工仓's 加货 opens the member's stock with a nickname that holds a slash (as 编辑 may save it): encoded in the route. */
    @Test fun addStockOpensAMemberWhoseNicknameHoldsASlash() {
        signIn()
        store.where("users") { !it.get("roleNames").toString().contains("manager") }
            .forEach { it.addProperty("nickName", it.get("nickName").asString + "/一组") }
        open("team_member_add_stock?type=team", "李娜/一组")
        compose.onAllNodesWithText("加货").onFirst().performClick()
        app.run(300)
        assertEquals("team_member_add_stock/{shopId}/{nickName}", nav.currentDestination?.route)
        assertTrue(nav.currentBackStackEntry?.arguments?.getString("nickName")!!.endsWith("/一组"))
    }

    /** The promotion settings' 自定义岗位名称 opens the custom post names: with no posts, 暂无岗位信息 (CustomPostContentLambda). */
    @Test fun promotionSettingsOpenTheCustomPostNames() {
        store.all("posts").clear()
        signIn()
        open("promotion", "自定义岗位名称")
        compose.onNodeWithText("自定义岗位名称").performClick()
        app.await("暂无岗位信息")
        assertEquals("custom_post", nav.currentDestination?.route)
    }

    /** 日常工具 → 晋升制度 → 自定义岗位名称: a custom name left blank is refused (名称不能为空) and the stored one stays. */
    @Test fun blankCustomPostNameIsRefused() {
        signIn()
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "晋升制度")
        compose.onNodeWithText("晋升制度").performScrollTo()
        app.tap("晋升制度", "自定义岗位名称")
        tapScrolled("自定义岗位名称", "金牌业务员")
        compose.onAllNodesWithText("edit")[0].performClick()
        app.await("编辑岗位名称")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("  ")
        compose.onNodeWithText("确定").performClick()
        app.await { (((AppContext.context.target as MutableState<*>).value as? ToastMessage)?.message) == "名称不能为空" }
        compose.onNodeWithText("编辑岗位名称").assertExists()
        assertEquals(listOf("金牌业务员"), store.all("customPosts").map { it.get("customPostName").asString })
    }

    /** 日常工具 → 业务员晋升 (SalesmanPromotionContent): the notice over the salesmen; a name that matches none reads 未找到业务员. */
    @Test fun salesmanPromotionListsAndSearchesSalesmen() {
        signIn()
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "业务员晋升")
        compose.onNodeWithText("业务员晋升").performScrollTo()
        app.tap("业务员晋升", "晋升数据每60分钟更新一次")
        app.await("李娜")
        compose.onNode(hasSetTextAction()).performTextInput("无此人")
        compose.onNode(hasSetTextAction()).performImeAction()
        app.await("未找到业务员")
    }

    /**
     * 日常工具 → 晋升制度 (晋升体系): 编辑制度, a threshold picked for a condition of each of the two posts (the second step
     * says what it lacks until one is chosen), 预览, 提交保存: the stub stores the relations and view mode shows them
     * under their labels; 清除设置 clears them.
     */
    @Test fun promotionSystemIsEditedSavedAndCleared() {
        signIn()
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "晋升制度")
        compose.onNodeWithText("晋升制度").performScrollTo()
        app.tap("晋升制度", "晋升体系")
        val store = StubBackend.at(server).store
        val list = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        // The list (or the option sheet's) scrolled to [text] once it is there.
        fun find(text: String) {
            app.await { runCatching { compose.onAllNodes(list).onLast().performScrollToNode(hasText(text)) }.isSuccess }
            compose.onNodeWithText(text).assertExists()
        }
        fun tap(text: String, next: String) {
            find(text)
            compose.onNodeWithText(text).performClick()
            find(next)
        }
        tap("编辑制度", "第 1 / 2 步")
        tap("徒弟人数", "范围：2")
        tap("范围：2", "3")
        compose.onNodeWithText("选择范围").assertExists()
        tap("3", "范围：3")
        tap("下一步", "最后一步")
        find("请至少选择一个晋升条件")
        compose.onNode(hasText("预览") and isEnabled()).assertDoesNotExist()
        tap("带队出差次数", "次数：1")
        tap("次数：1", "2")
        compose.onNodeWithText("选择次数").assertExists()
        tap("2", "次数：2")
        tap("预览", "提交保存")
        tap("提交保存", "高级业务员 → 区域经理")
        val stored = store.all("orgRelations").associate { it.get("conditionId").asInt to it.get("conditionResult").asString }
        assertEquals(mapOf(1 to "{\"threshold\":20000}", 2 to "{\"threshold\":3}", 4 to "{\"threshold\":2}"), stored)
        listOf("累计带徒弟人数", "徒弟人数：3", "带队出差", "带队出差次数：2").forEach(::find)
        find("清除设置")
        app.tap("清除设置", "确定")
        compose.onNodeWithText("确定").performClick()
        find("当前还没有晋升制度")
        assertEquals(0, store.all("orgRelations").size)
    }

    /** The salesman's sales menu: 客户管理 opens the customer menu. */
    @Test fun salesMenuCustomerEntryOpensTheCustomerMenu() {
        signIn("13800000002", "sales123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "销售竞赛")
        app.tap("客户管理", "大客户订单")
        compose.onNodeWithText("零售客户").assertExists()
    }

    /**
     * The salesman's customer menu on the seed: 零售客户's tag filter sends the tag's name and keeps 陈阿姨 (老客户), whose
     * purchase record lists her paid orders (pay_status 2-5); 大客户订单's 待付款 badge counts the bill its tab lists.
     */
    @Test fun customerLeadsByTagPurchaseRecordAndBillingBadge() {
        signIn("13800000002", "sales123")
        // In the screen's default range (the last month).
        com.bribelix.android.content.datedNow(server, "companyBillings") { it.get("id").asString == "CB3" }
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "销售竞赛")
        app.tap("客户管理", "大客户订单")
        app.tap("零售客户", "陈阿姨")
        // The selector's tags (待回访 among them) arrive unselected: 老客户's tap selects it alone.
        app.tap("标签筛选", "待回访")
        compose.onAllNodesWithText("老客户").onLast().performClick()
        app.tap("确定", "老客户 ×")
        app.await("陈阿姨")
        app.tap("陈阿姨", "订单编号：D1001")
        compose.onNodeWithText("订单编号：D1001").assertExists()
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed(); app.run(300) }
        app.tap("大客户订单", "待付款(1)")
        // The first tab's (待审核) bill loads with the page: a tab tapped before it shows races that load.
        app.await("单号：CB202612050002")
        app.tap("待付款(1)", "单号：CB202611200003")
        compose.onNodeWithText("单号：CB202611200003").assertExists()
    }

    /** 客户资产 filters by the goods' sn and by the number of purchases named: 陈阿姨 bought 洗衣液 once; her card shows her orders.
     *  The filter is CustomerFilterSection: its dates open the range picker, its 说明 line reads the choices. */
    @Test fun customerAssetsFilterByGoodsAndPurchaseCount() {
        signIn("13800000002", "sales123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "销售竞赛")
        app.tap("客户管理", "大客户订单")
        app.tap("客户资产", "全部产品 ▾")
        // A date field opens the range picker: its wheels (year from 2020, month, day) set 2026-11-01 to 2026-12-31.
        compose.onAllNodes(SemanticsMatcher("a date field") { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it.text) }
        })[0].performClick()
        app.await("开始日期")
        fun wheels(year: Int, month: Int, day: Int) {
            // The dialog's three wheels are the last of the scrollables (the page's list comes first).
            val pagers = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))
            val first = pagers.fetchSemanticsNodes().size - 3
            listOf(year - 2020, month - 1, day - 1).forEachIndexed { i, page -> pagers[first + i].performScrollToIndex(page); app.run(200) }
        }
        wheels(2026, 11, 1)
        app.tap("结束日期", "12月")
        wheels(2026, 12, 31)
        app.tap("确定", "2026-11-01")
        compose.onNodeWithText("2026-12-31").assertExists()
        app.tap("全部产品 ▾", "洗衣液 3kg")
        app.tap("洗衣液 3kg", "所有购买次数的客户 ▾")
        app.tap("所有购买次数的客户 ▾", "只购买过1次的客户")
        app.tap("只购买过1次的客户", "说明：2026-11-01至2026-12-31期间，只购买过1次的客户购买过洗衣液 3kg的客户")
        // The customer's card (CustomerCard): its 详情 ▼ shows its orders (OrderCardContent), numbered from 1.
        compose.onNodeWithText("开始筛选").performScrollTo().performClick()
        app.await("订单数：1") { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("订单数：1")) }.isSuccess }
        compose.onNodeWithText("陈阿姨").assertExists()
        app.tap("详情 ▼", "订单1")
        compose.onNodeWithText("收货信息：").assertExists()
        app.tap("收起 ▲", "详情 ▼")
    }

    /** 零售客户 opens 客户线索; its 标签筛选 lists the tags two a row (TagSelectorDialogContent): the tag tapped becomes the filter. */
    @Test fun customerLeadsFilterByTheTagTapped() {
        signIn("13800000002", "sales123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "销售竞赛")
        app.tap("客户管理", "大客户订单")
        app.tap("零售客户", "标签筛选")
        app.tap("标签筛选", "点击标签进行选择，可多选")
        // The dialog's window may not take touches on its first frames (seen on a busy machine): the tap is tried again.
        app.await("a tap on 待回访") { runCatching { compose.onNodeWithText("待回访").performClick() }.isSuccess }
        app.tap("确定", "待回访 ×")
    }

    /** 业务员管理 → a salesman → 企微客户 opens 选择转移接收人 (CustomerTransferContent): the search narrows the receivers;
     *  the one tapped takes the salesman's customers once confirmed, and the page closes. */
    @Test fun customerTransferHandsTheCustomersToTheReceiverTapped() {
        fromTools("13800000001", "admin123", "业务员管理", "张伟")
        // A row's button opens the salesman's page: 张伟's is the second.
        compose.onAllNodesWithText("加货")[1].performClick()
        app.await("企微客户") { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("企微客户")) }.isSuccess }
        tapScrolled("企微客户", "请选择客户转移的接收人，转移后不可撤销")
        app.await("共 ", substring = true)
        compose.onNode(hasSetTextAction()).performTextInput("李")
        app.await("共 1 人")
        app.tap("李娜", "确定")
        compose.onNodeWithText("确定").performClick()
        app.await { ShadowToast.getTextOfLatestToast() == "操作成功" }
        app.await("企微客户")
        assertEquals(setOf(2L), store.where("buyers") { Store.eq(it, "userId", 2) || Store.eq(it, "userId", 3) }.map { Store.l(it, "userId") }.toSet())
    }

    /** The warehouse keeper's 出差队库存 -> 队员库存 lists the stock of the shop that page shows (the user's
     *  team stock shop, whichever the seed names), not 暂无队员库存. */
    @Test fun tripMemberInventoryOpensOnTheTeamStockShop() {
        val shop = store.get("users", "userId", 4).get("teamStockShopId").asString
        val inBag = store.where("stocks") { Store.eq(it, "shopId", shop) }.sumOf { Store.l(it, "stockNum") - Store.l(it, "frozenStock") }
        fromTools("13800000004", "store123", "出差队库存", "队员库存")
        app.tap("队员库存", "包里库存")
        compose.onNode(hasText(inBag.toString())).assertExists()
    }

    /** 向总部还货 opens 出差队还货 (TripRefundStockContent's notice over its rows); its 确认归还 (TripRefundConfirmButton)
     *  returns the count entered to HQ and closes the page. */
    @Test fun tripRefundConfirmReturnsTheEnteredCount() {
        fromTools("13800000004", "store123", "向总部还货", "出差队还货")
        app.await("当前库存", substring = true)
        compose.onNodeWithText("还货后，经理或文员确认收货，将扣减库存").assertExists()
        val before = store.all("stockChanges").size
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("1")
        app.tap("确认归还", "向总部还货")
        val change = store.all("stockChanges").last()
        assertEquals(before + 1, store.all("stockChanges").size)
        assertEquals(listOf("12", "1"), listOf(change.get("type").asString, change.getAsJsonArray("stockChangeItems")[0].asJsonObject.get("nums").asString))
    }

    /** 团队管理 → 出差队 → 加货历史: the trip team's stock history under its own title (ComposableScreenLambda kind 1). */
    @Test fun tripTeamAdditionHistoryHasItsTitle() {
        fromTools("13800000001", "admin123", "团队管理", "队长 王经理")
        app.tap("出差队", "加货历史")
        tapScrolled("加货历史", "出差队加货记录")
    }

    /** Item 2: a trip team made in 新增出差队 (its pickers mark the chosen user) is stored, and the team list shows it on return. */
    @Test fun newTripTeamShowsInTheTeamList() {
        fromTools("13800000001", "admin123", "团队管理", "队长 王经理")
        app.tap("出差队", "西北出差队")
        app.tap("新增出差队", "出差队名称")
        compose.onNodeWithText("请选择出差队队长", substring = true).assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("东北出差队")
        app.tap("出差队队长", "选择出差队队长")
        app.tap("赵敏", "出差队库管")
        // The picker (UserSelectionContent) marks the chosen leader's row.
        app.tap("出差队队长", "选择出差队队长")
        app.await("success")
        compose.onAllNodesWithText("赵敏").onLast().performClick()
        app.run(300)
        app.tap("出差队库管", "选择出差队库管")
        compose.onAllNodesWithText("赵敏").onLast().performClick()
        app.run(300)
        compose.onNodeWithText("提交").performClick()
        app.await { !app.shows("出差队名称") && app.shows("团队管理") }
        assertEquals("东北出差队", store.where("teams") { Store.eq(it, "type", "2") }.last().get("name").asString)
        // The new team's card lies below the first one's: scrolled to once the list has it.
        app.await { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("东北出差队")) }.isSuccess }
        compose.onNodeWithText("东北出差队").assertExists()
    }

    /** 成员管理 → 成员选择 → 提交修改 makes the ticked list the team: 钱进 ticked joins 城东一队, 张伟 unticked leaves. */
    @Test fun teamMemberSelectionMakesTheTickedListTheTeam() {
        fromTools("13800000001", "admin123", "团队管理", "队长 王经理")
        app.tap("普通团队", "城东一队")
        app.tap("成员管理", "成员选择")
        app.await("张伟")
        compose.onNodeWithText("张伟").performClick()
        // 钱进's row lies below the small test screen.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("钱进"))
        compose.onNodeWithText("钱进").performClick()
        app.run(300)
        compose.onNodeWithText("提交修改").performClick()
        app.await { Store.eq(store.get("users", "userId", 5), "teamId", "2") }
        assertEquals(listOf("2", "1"), listOf(5, 3).map { store.get("users", "userId", it).get("teamId").asString })
    }

    /** Item 3: the pricing template's 选择销售人员 lists the active salesmen; 确认选择 with none ticked shows
     *  请选择业务员！ (MultiSlotLambda's kind 4) and keeps the dialog; the two ticked both get the template. */
    @Test fun pricingTemplateIsGivenToEveryTickedSalesman() {
        fromTools("13800000001", "admin123", "商品定价", "出差价")
        compose.onNodeWithText("商品定价模版").assertExists()
        compose.onAllNodesWithText("编辑")[1].performClick()
        app.await("选择销售人员")
        app.tap("选择销售人员", "周强")
        compose.onNodeWithText("确认选择").performClick()
        app.await("请选择业务员！")
        app.run(300)
        compose.onNodeWithText("确认选择").assertExists()
        compose.onNodeWithText("李娜").performClick()
        compose.onNodeWithText("周强").performClick()
        compose.onNodeWithText("确认选择").performClick()
        app.await { !app.shows("确认选择") && app.shows(hasText("周强", substring = true)) }
        assertEquals(listOf("P2", "P2"), listOf(2, 7).map { store.get("users", "userId", it).get("sellerPricingId").asString })
        val names = store.where("users") { Store.eq(it, "sellerPricingId", "P2") }.joinToString(",") { it.get("nickName").asString }
        assertEquals(3, names.split(",").size)
        compose.onNode(hasText(names)).assertExists()
    }

    /** 确认订单 → its address → the list's 编辑: 编辑地址 shows its 设为默认收货地址 cell; its 删除收货地址 row (FormContentLambda2) opens the delete dialog; 删除 deletes it. */
    @Test fun addressIsDeletedFromItsEditPage() {
        fromTools("13800000001", "admin123", "向总部订货", "下单")
        app.tap("下单", "洗洁精 1.5kg")
        compose.onAllNodes(goodsSwitch("洗洁精 1.5kg")).onFirst().performClick()
        app.tap("去下单", "王经理  13800000001")
        app.tap("王经理  13800000001", "编辑")
        compose.onAllNodesWithText("编辑")[0].performClick()
        app.await("删除收货地址")
        compose.onNodeWithText("设为默认收货地址").assertExists() // ComposeLambda kind 0's cell
        compose.onNodeWithText("删除收货地址").performScrollTo().performClick()
        app.await("确定要删除这个收货地址吗？")
        compose.onNodeWithText("删除").performClick()
        app.await { store.get("addresses", "id", "A1").get("isDel").asInt == 1 }
        assertEquals(1, store.get("addresses", "id", "A1").get("isDel").asInt)
    }

    /** Item 4: 确认订单 shows the default address under its area names, walked up the stand-in's area tree. */
    @Test fun orderConfirmShowsTheAddressAreaNames() {
        val address = store.get("addresses", "id", "A1")
        val district = store.get("areas", "id", address.get("areaId").asString)
        val city = store.get("areas", "id", district.get("parent").asString)
        val names = listOf(store.get("areas", "id", city.get("parent").asString), city, district).joinToString(" ") { it.get("name").asString }
        fromTools("13800000001", "admin123", "向总部订货", "下单")
        app.tap("下单", "洗洁精 1.5kg")
        // The goods card's unit and stock (GoodsItemCardContent).
        compose.onAllNodesWithText("规格：每瓶1")[0].assertExists()
        compose.onAllNodes(goodsSwitch("洗洁精 1.5kg")).onFirst().performClick()
        app.tap("去下单", "确认订单")
        app.await(names + address.get("address").asString)
        compose.onNodeWithText(names + address.get("address").asString).assertExists()
    }

    /** Item 5: a new order cancelled from its detail leaves the list without its 立即支付 on return. */
    @Test fun cancelledOrderLosesItsPayButtonOnTheList() {
        signIn()
        store.all("orders").clear()
        val created = runBlocking {
            graph.retrofit.create(OrderApiService::class.java)
                .createOrder(CreateOrderRequest("王经理", "13800000001", "望京街 1 号", 110105, "L1", listOf(OrderItemRequest("G1", 2, 1)))).body()!!.data!!
        }
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "给管委会写信")
        tapScrolled("向总部订货", "立即支付")
        app.tap("查看详情", "取消订单")
        app.tap("取消订单", "确定要取消此订单吗？")
        compose.onNodeWithText("确定").performClick()
        app.await { store.get("orders", "id", created.id).get("orderState").asInt == -1 && !app.shows("取消订单") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await { app.shows("订单列表") && app.shows("查看详情") && !app.shows("立即支付") }
        compose.onNodeWithText("立即支付").assertDoesNotExist()
    }

    /** 日常工具 → 库存 → 队员加货 (TeamMemberAddStockListContent): the members under 搜索队员姓名; a typed name keeps those it matches. */
    @Test fun addStockListSearchesTheMembers() {
        fromTools("13800000001", "admin123", "库存", "队员加货")
        tapScrolled("队员加货", "搜索队员姓名")
        app.await("李娜")
        compose.onNode(hasSetTextAction()).performTextInput("张")
        app.await { !app.shows("李娜") && app.shows("张伟") }
    }

    /** 日常工具 → 团队结算 (TeamSettlementContent): the totals over a row per team; a searched 分队名称 keeps the team it names. */
    @Test fun teamSettlementSearchesTheTeams() {
        fromTools("13800000001", "admin123", "团队结算", "请输入分队名称")
        app.await("城东一队")
        compose.onAllNodesWithText("总营业额").onFirst().assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("西北")
        compose.onNode(hasSetTextAction()).performImeAction()
        app.await { !app.shows("城东一队") && app.shows("西北出差队") }
    }

    /** Item 7: the stock-take asks for a product when none changed, finds goods by name and sends the change with its remark. */
    @Test fun stockTakeSearchesAndSendsItsRemark() {
        fromTools("13800000001", "admin123", "库存", "库存盘点")
        app.tap("库存盘点", "新建库存盘点")
        app.tap("新建库存盘点", "洗洁精 1.5kg")
        app.tap("提交盘点", "请至少选择一个商品进行盘点")
        compose.onNodeWithText("请至少选择一个商品进行盘点").assertExists()
        compose.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag("search"))).performTextInput("洗衣")
        compose.onNodeWithText("搜索").performClick()
        app.await { !app.shows("洗洁精 1.5kg") && app.shows("洗衣液 3kg") }
        // The one product found is the last: the list ends on its marker (scrolled to).
        app.await { runCatching { compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("没有更多商品了")) }.isSuccess }
        compose.onNodeWithText("没有更多商品了").assertExists()
        // The fields: the remark (note card), the search, then the listed product's change.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("月底盘点")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("5")
        app.tap("提交盘点", "确认提交")
        compose.onNodeWithText("确定").performClick()
        app.await("提交成功")
        val change = store.all("stockChanges").last()
        val item = change.getAsJsonArray("stockChangeItems").single().asJsonObject
        assertEquals(listOf("月底盘点", "G2", "5"), listOf(change.get("remark"), item.get("productId"), item.get("nums")).map { it.asString })
    }
}
