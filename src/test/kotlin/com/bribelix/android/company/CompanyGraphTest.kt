package com.bribelix.android.company

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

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

    @After fun stop() = StartedApp.stop(server)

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
        app.await { app.shows("团购价") && !app.shows("新增模板") }
        compose.onNodeWithText("新增模板").assertDoesNotExist()
        compose.onNodeWithText("团购价").assertExists()
    }

    /** 向总部订货 (order_list): the company's purchase orders; 查看详情 opens one, 下单 opens the goods to order, whose
     *  ticked goods go on to the order confirmation. */
    @Test fun purchaseOrderListOpensTheDetailAndTheGoodsToOrder() {
        signIn()
        open("order_list", "订单编号：PO202612100001")
        compose.onNodeWithText("查看详情").performClick()
        app.run(300)
        assertEquals("order_detail/{orderId}", nav.currentDestination?.route)
        assertEquals("O1", nav.currentBackStackEntry?.arguments?.getString("orderId"))
        nav.popBackStack()
        app.await("下单")
        app.tap("下单", "洗洁精 1.5kg")
        assertEquals("goods_list", nav.currentDestination?.route)
        compose.onNodeWithText("洗洁精 1.5kg").performClick()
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
            val route = nav.currentDestination?.route
            nav.popBackStack()
            app.run(700)
            route
        }
        assertEquals(
            listOf(
                "trip_stock_inventory?teamStockShopId={teamStockShopId}", "trip_member_inventory?leaderShopId={leaderShopId}",
                "trip_add_stock/{shopId}/{nickName}", "trip_stock_history?type={type}&fromShopId={fromShopId}&toShopId={toShopId}",
                "trip_stock_history?type={type}&fromShopId={fromShopId}&toShopId={toShopId}",
            ),
            opened,
        )
    }

    /** The promotion settings' 自定义岗位名称 opens the custom post names. */
    @Test fun promotionSettingsOpenTheCustomPostNames() {
        signIn()
        open("promotion", "自定义岗位名称")
        compose.onNodeWithText("自定义岗位名称").performClick()
        app.run(300)
        assertEquals("custom_post", nav.currentDestination?.route)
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
        app.tap("晋升制度", "编辑制度")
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
}
