package com.bribelix.android.sell

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollTo
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.signIn
import java.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollToIndex
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** The sell, report, deposit and performance menus open their routes by taps; the people-goods report's rows. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SellMenusFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)
    private val store get() = StubBackend.at(server).store
    private lateinit var app: StartedApp

    @Before fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
    }

    @After fun stop() = StartedApp.stop(server)

    /** Taps [label] (scrolled to where it scrolls) and waits until [title] shows. */
    private fun go(label: String, title: String) {
        app.tapCell(label, title)
        app.run(500)
        assertTrue(label, app.shows(title))
    }

    private fun back() {
        compose.runOnUiThread { app.activity.onBackPressedDispatcher.onBackPressed() }
        app.run(300)
    }

    private fun each(vararg to: Pair<String, String>) = to.forEach { (label, title) -> go(label, title); back() }

    /** The manager's 收益管理 (its nine unscreened routes on the not-in-build page, then the report menu) and 我的's fee card. */
    @Test fun managerMenusOpenTheirRoutes() {
        signIn(server, "13800000001", "admin123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "收益管理")
        val none = "此功能不在本版本中"
        each("销售明细" to none, "销售计提" to none, "日结计划" to none, "日结记录" to none, "红榜" to none, "小队进攻" to none,
            "凑单" to none, "排行榜" to none, "出游车队" to none, "发票" to "订货单完成后，可以向总部发起开票申请", "发货汇总" to "发货总数",
            "总部对账表" to "实收金额", "分公司提成" to "总佣金", "钱包" to "请选择要查看的钱包类型", "商品销售汇总" to "统计月份", "经营分析" to "近一周")
        // 经营业绩汇总's last item, the first commit's TeamPerformanceButton, opens 分队业绩.
        go("商品销售汇总", "统计月份")
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("统计月份"))).performScrollToNode(hasText("查看团队业绩"))
        go("查看团队业绩", "分队业绩")
        back(); back()
        // 发货汇总's 选择月份 (ScreenLambda kind 13's sheet): this month of last year is picked; its shipments are tabled.
        val now = Calendar.getInstance()
        val picked = "%d-%02d".format(now[Calendar.YEAR] - 1, now[Calendar.MONTH] + 1)
        store.all("distributionOrders").filter { it.get("ship_status").asInt == 1 }.forEach { it.addProperty("created_at", "$picked-15 10:00:00") }
        go("发货汇总", "发货总数")
        app.tap(SimpleDateFormat("yyyy-MM").format(now.time), "选择月份")
        // The sheet's year column (this year and the five before it) is scrolled one year back.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex) and hasAnyDescendant(hasText("${now[Calendar.YEAR]}")), useUnmergedTree = true).performScrollToIndex(4)
        app.run(300)
        app.tap("确定", "$picked-15")
        assertTrue(app.shows(picked))
        back()
        go("存款", "每日存款")
        each("每日存款" to "寄售明细", "存款发放" to "资金发放概览", "存款发放明细" to "存款发放记录")
        // 存款汇总: under the first commit's bar (ScreenComposables index 14).
        go("存款汇总", "可发放存款")
        assertTrue(app.shows("存款发放汇总"))
        back()
        // 存款发放 (the first commit's WalletDistributionContent2): a search that finds no one shows its WalletSearchEmptyLambda.
        go("存款发放", "资金发放概览")
        assertTrue(app.shows("存款业务员汇总"))
        compose.onNode(hasSetTextAction()).performTextInput("无此人")
        // WalletDistributionContent2's field searches on its 搜索 (WalletSearchAction).
        app.tap("搜索", "搜索结果为空")
        assertTrue(app.shows("搜索结果为空"))
        back()
        back()
        go("业绩", "分队业绩")
        each("分队业绩" to "暂无数据", "业务员业绩" to "经营业绩汇总", "业务员业绩汇总" to "点击选择业务员", "人货报表" to "业务员", "家清网统计" to "数据汇总")
        back()
        go("提成账户", "资金账户")
        each("证件录入" to "统一社会信用代码", "资金账户" to "入网状态", "余额变动" to "商户余额变动记录", "提现记录" to "商户提现记录")
        back()
        // 战报中心 (the first commit's BusinessReportCenterContent): the manager's team figures and 团队战报 from the stub.
        val teams = store.all("teams").filter { it.get("status")?.asString != "2" }
        go("战报", "战报中心")
        app.await("共 ${teams.size} 个团队")
        assertTrue(app.shows("当日总营业额") && app.shows(teams.first().get("name").asString))
        back()
        app.tap("我的", "手续费余额")
        each("明细" to "手续费明细", "提现" to "商户提现记录", "手动充值" to "手续费账户余额", "自动充值" to "自动充值状态")
    }

    /** 存款发放 → 发放存款: the detail's 收款人信息 card is ComposeBodyLambda's kind 7, the salesman's name and mobile as cells. */
    @Test fun distributionDetailShowsThePayeeCells() {
        openDistributionDetail()
        assertTrue(app.shows("业务员姓名") && app.shows("业务员手机号") && app.shows("13800000002"))
    }

    /** The manager's 存款发放 → 发放存款, up to its 收款人信息 card. */
    private fun openDistributionDetail() {
        signIn(server, "13800000001", "admin123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "收益管理")
        go("存款", "每日存款")
        go("存款发放", "资金发放概览")
        app.await("李娜")
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("资金发放概览"))).performScrollToNode(hasText("发放存款"))
        app.tap("发放存款", "收款人信息")
    }

    /** 发放存款 refuses an amount that rounds to no cent (0.001 元) instead of offering to pay out 0 元. */
    @Test fun distributionRefusesAnAmountBelowOneCent() {
        openDistributionDetail()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("0.001")
        app.run(300)
        compose.onNodeWithText("立即发放").performScrollTo().performClick()
        app.run(500)
        assertTrue(!app.shows("确认发放"))
    }

    /** The salesman's 存款明细 and bell (message centre) in 我的; 实时库存 → 查看待确认明细 and 开单 in 日常工具, through a new bill to its payment. */
    @Test fun salesmanMenusOpenTheirRoutes() {
        signIn(server, "13800000002", "sales123")
        app = StartedApp(compose, "员工心声")
        app.tap("我的", "存款明细")
        go("存款明细", "存款金额")
        back()
        // The user card's bell (an icon button with no label: the first square button of the card's row).
        val bell = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.size.width in 30..50 && it.size.height == it.size.width }.minBy { it.positionInRoot.y }
        compose.onNode(SemanticsMatcher("the bell") { it.id == bell.id }).performClick()
        app.await("消息中心")
        assertTrue(app.shows("消息中心"))
        back()
        app.tap("日常工具", "开单")
        // 实时库存's bottom bar (the first commit's SalesmanStockContent) opens the pending stock.
        go("实时库存", "查看待确认明细")
        go("查看待确认明细", "待确认开单明细")
        back(); back()
        go("开单", "线下订单一定要确保用户支付成功后再离开用户现场！")
        app.await("暂无订单") // the day has no bills yet: the first commit's SellBlingListEmptyItem
        go("开单", "搜索商品名称 or 编号")
        compose.onAllNodes(hasText("plus")).onFirst().performClick()
        go("提交订单", "点击这里，查询支付状态")
        // The first commit's PaymentQrContent draws the loaded QR.
        app.await(hasContentDescription("支付二维码"))
    }

    /** 日常工具 → 还货 (the first commit's page: 归还货品, its notice, a stepper per product): 归还 returns the count to HQ and opens 还货记录. */
    @Test fun salesmanReturnsStockToHq() {
        signIn(server, "13800000002", "sales123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "开单")
        go("还货", "还货后，经理或文员确认收货，将扣减库存")
        app.await("当前库存", substring = true)
        assertTrue(app.shows("归还货品") && app.shows("归还数量"))
        val before = store.all("stockChanges").size
        compose.onAllNodes(hasText("plus")).onFirst().performClick()
        app.run(300)
        go("归还", "还货记录")
        val change = store.all("stockChanges").last()
        assertEquals(before + 1, store.all("stockChanges").size)
        assertEquals(4, change.get("type").asInt)
        assertEquals(1, change.getAsJsonArray("stockChangeItems").single().asJsonObject.get("nums").asInt)
    }

    /** 日常工具 → 收货 (业务员收货): a pending receipt's card is LazyListItemFactory kind 7; its 确认, then the dialog's 确定, receives it (status 1). */
    @Test fun salesmanConfirmsAPendingReceipt() {
        signIn(server, "13800000002", "sales123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "开单")
        go("收货", "业务员收货")
        app.await("拒绝")
        compose.onAllNodes(hasText("确认") and hasClickAction()).onFirst().performClick()
        app.await("确定要确认收货吗？")
        compose.onNodeWithText("确定").performClick()
        app.await { store.find("stockChanges", "id", "SC2").get("status").asInt == 1 }
    }

    /**
     * 分队业绩 → a team's 详情 → 查看分队业务员日报表: the page is headed by TeamUserDailyReportCard (经理总应收/经理总实收);
     * 导出 → 保存图片到相册 saves the team's report picture and SaveImageCallback's dialog says where it went.
     */
    @Test fun teamDailyReportExportSavesThePicture() {
        val today = LocalDate.now().toString() + " 09:00:00"
        store.all("billings").forEach { it.addProperty("createdAt", today) }
        signIn(server, "13800000001", "admin123")
        app = StartedApp(compose, "员工心声")
        val gallery = java.io.ByteArrayOutputStream()
        val resolver = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        app.tap("日常工具", "收益管理")
        go("业绩", "分队业绩")
        go("分队业绩", "详情")
        go("详情", "查看分队业务员日报表")
        go("查看分队业务员日报表", "经理总应收")
        assertTrue(app.shows(hasText("经理总实收")))
        app.tap("导出", "保存图片到相册")
        compose.onNodeWithText("保存图片到相册").performClick()
        app.await("图片已保存到相册", substring = true)
        assertTrue(app.shows(hasText("保存成功")))
        assertTrue(gallery.size() > 0)
    }

    /**
     * 人货报表 counts each salesman's sales once: 李娜's quantities and manager money from her billings of the range; under
     * the table her team (城东一队, led by her) with its commission (累计提成) and the part on bills still unpaid (未结算).
     */
    @Test fun peopleGoodsReportCountsEachSaleOnce() {
        val today = LocalDate.now().toString() + " 09:00:00"
        val teamBills = store.all("billings").filter { it.get("teamId").asString == "2" && it.get("status").asInt != 2 }
        teamBills.forEach { it.addProperty("createdAt", today) }
        val bills = teamBills.filter { it.get("userId").asInt == 2 }
        val commissions = store.all("products").associate { it.get("id").asString to it.get("commission").asLong }
        fun commission(of: List<com.google.gson.JsonObject>) =
            of.sumOf { b -> b.getAsJsonArray("items").sumOf { it.asJsonObject.get("nums").asLong * commissions.getValue(it.asJsonObject.get("productId").asString) } } / 100.0
        val names = store.all("products").associate { it.get("id").asString to it.get("name").asString }
        val lines = bills.flatMap { b -> b.getAsJsonArray("items").map { it.asJsonObject to (b.get("payStatus").asInt == 1) } }
        fun yuan(paid: Boolean) = "%.0f".format(lines.filter { it.second == paid }.sumOf { it.first.get("nums").asInt * it.first.get("price").asLong } / 100.0)
        val expected = lines.groupBy { names[it.first.get("productId").asString] }.mapValues { (_, v) -> v.sumOf { it.first.get("nums").asInt }.toString() } +
            mapOf("经理应收" to yuan(false), "经理实收" to yuan(true))
        signIn(server, "13800000001", "admin123")
        app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "收益管理")
        go("业绩", "分队业绩")
        go("人货报表", "业务员")
        app.await("李娜")
        // A table line: the texts centred at the height of [first], left to right (the scrolled columns included).
        fun row(first: String): List<String> {
            fun SemanticsNode.y() = positionInRoot.y + size.height / 2
            val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            return texts.filter { it.config[SemanticsProperties.Text].joinToString() == first }.map { n -> texts.filter { abs(it.y() - n.y()) < 2 } }
                .maxBy { it.size }.sortedBy { it.positionInRoot.x }.map { it.config[SemanticsProperties.Text].joinToString() }
        }
        val shown = row("业务员").zip(row("李娜")).toMap()
        assertEquals(expected, shown.filterKeys { it in expected })
        val department = "累计提成：¥%.2f 未结算：¥%.2f".format(commission(teamBills), commission(teamBills.filter { it.get("payStatus").asInt != 1 }))
        assertTrue(department, app.shows(department))
        // 李娜 twice: her table row and her team's line (its leader).
        assertEquals(2, compose.onAllNodes(hasText("李娜")).fetchSemanticsNodes().size)
    }
}
