package com.bribelix.android.sell

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.signIn
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.baseurl.TokenStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Store
import stubs.backend.StubBackend

/** The invoice, wallet, withdrawal, bank-card, cash-flow, home-cleaning and fee-account jobs run in the started app on the stub back-end. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SellMoneyFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)
    private val store get() = StubBackend.at(server).store

    /** What earlier tests in this JVM left on the main looper and in the global snapshot settles first. */
    @Before fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
    }

    @After fun stop() = StartedApp.stop(server)

    private fun start(user: String, password: String) = StartedApp(compose, server, user, password)

    /**
     * The completed order lists its goods (a gift's name after its 赠品 label); its 开票申请 opens the application,
     * which with an e-mail is sent for the default title; once sent the app shows the invoice list above the order
     * list. The application's 添加发票抬头 opens the title management.
     */
    @Test fun invoiceIsRequestedForTheCompletedOrder() {
        val items = store.get("orders", "id", "O2").getAsJsonArray("orderItems")
        items.add(items[0].asJsonObject.deepCopy().apply { addProperty("productName", "赠品洗碗布"); addProperty("itemType", 2); addProperty("productPrice", 0) })
        val app = start("13800000001", "admin123")
        app.open("invoice_order_list", "开票申请")
        compose.onNodeWithText("洗碗布").assertExists()
        compose.onNodeWithText("开票申请").performClick()
        app.await("北京星河日化有限公司")
        // 提交申请 is disabled while the order's goods load.
        app.await("洗洁精整箱")
        compose.onNode(hasSetTextAction()).performTextInput("cw@xinghe.cn")
        compose.onNodeWithText("提交申请").performScrollTo().performClick()
        app.await { store.all("invoices").isNotEmpty() }
        val invoice = store.all("invoices").single()
        assertEquals(listOf("O2", "IT1", "cw@xinghe.cn"), listOf("orderId", "companyId", "email").map { invoice.get(it).asString })
        app.await("开票金额")
        assertEquals(listOf("invoice_list", "invoice_order_list"), listOf(app.nav.currentBackStackEntry, app.nav.previousBackStackEntry).map { it?.destination?.route })
        // The title field's label (its text field takes a tap of its own) opens the title sheet.
        app.open("invoice_apply/O2/O2", "北京星河日化有限公司")
        compose.onAllNodes(hasText("发票抬头") and hasClickAction())[0].performTouchInput { click(centerLeft + Offset(40f, 0f)) }
        app.await("选择发票抬头")
        app.tap("添加发票抬头", "发票抬头管理")
        assertEquals("invoice_title_management", app.nav.currentDestination?.route)
    }

    /** The list shows the applied invoice; its detail shows the order and deletes the invoice. */
    @Test fun issuedInvoiceOpensAndIsDeleted() {
        store.insert("invoices", "aid", Store.o("shopId", "100", "orderId", "O2", "companyId", "IT1", "property", 1, "mobile", "13800000001",
            "email", "cw@xinghe.cn", "isExport", false, "invoiceType", 0, "issued", false, "isCompany", true, "userId", 1, "createdAt", Store.now(), "id", "IV9"))
        val app = start("13800000001", "admin123")
        app.open("invoice_list", "开票金额")
        compose.onNodeWithText("明细").performClick()
        app.await("PO202612050002")
        compose.onNodeWithText("删除").performClick()
        compose.onNode(hasText("确认删除") and hasClickAction()).performClick()
        app.await { store.all("invoices").isEmpty() }
        assertTrue(store.all("invoices").isEmpty())
    }

    /** 添加发票抬头 opens the form; saved from the bar, the created title is listed on the way back. */
    @Test fun invoiceTitleIsAddedFromTheManagement() {
        val app = start("13800000001", "admin123")
        app.open("invoice_title_management", "北京星河日化有限公司")
        compose.onNodeWithText("添加发票抬头").performClick()
        app.await("创建发票抬头")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("上海测试日化有限公司")
        fields[1].performTextInput("91310000TEST00001")
        compose.onNodeWithText("success").performClick() // the bar's save icon (the first commit's InvoiceTitleButtonContent)
        app.await("发票抬头管理")
        app.await("上海测试日化有限公司")
        compose.onNodeWithText("上海测试日化有限公司").assertExists()
    }

    /**
     * The chooser opens 事业家钱包, which shows the fund wallet's balance and its total in yuan; its 余额提现 opens that
     * wallet's withdrawal.
     */
    @Test fun walletChooserOpensTheFundWallet() {
        val app = start("13800000002", "sales123")
        app.open("wallet_selection", "事业家钱包")
        compose.onNodeWithText("事业家钱包").performClick()
        app.await("¥360.00")
        // The first commit's WalletInfoCardContent: the fund wallet's 可提现 and 累计收益 (totalBalance).
        assertTrue(app.shows("可提现(元)") && app.shows("累计收益(元)") && app.shows("¥460.00"))
        // The first commit's WalletDetailBody: its notice, and its 存款 tab, the saving wallet's balance with no log.
        assertTrue(app.shows("从2023年12月27以后，查看【线下收益】"))
        app.tap("存款", "¥100.00")
        assertTrue(app.shows("收益功能即将上线") && app.shows("累计存款(元)") && !app.shows("余额提现"))
        app.tap("收益", "¥360.00")
        compose.onNodeWithText("余额提现").performClick()
        app.await { app.nav.currentDestination?.route == "withdraw/{walletId}" }
    }

    /** My bank cards lists the card; 删除 removes it; the empty list offers 添加银行卡. */
    @Test fun bankCardIsListedAndDeleted() {
        val app = start("13800000002", "sales123")
        app.open("bank_card_list", "6222020200001234567")
        compose.onNodeWithText("删除").performClick()
        app.await { store.where("bankCards") { it.get("id").asString == "C1" }.isEmpty() }
        app.await("暂无银行卡")
        compose.onNodeWithText("暂无银行卡").assertExists()
        // The first commit's BankCardEmptyContent: 添加银行卡 under the text opens the add dialog (frames and looper stepped by hand:
        // the dialog's clock never idles on its own here).
        compose.onNodeWithText("添加银行卡").performClick()
        compose.mainClock.autoAdvance = false
        repeat(20) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }
        compose.onNodeWithText("开户人").assertExists()
    }

    /** Each card added in one visit of 我的银行卡 closes the add dialog (BankCardListClearFlag) and is listed once. */
    @Test fun eachCardAddedClosesTheAddDialog() {
        val app = start("13800000002", "sales123")
        app.open("bank_card_list", "6222020200001234567")
        for (card in listOf("6217000012345678", "6225880012345678")) {
            compose.onNodeWithText("plus").performClick()
            app.settleDialog()
            listOf("李娜", "110101199002020022", card).forEachIndexed { i, text ->
                compose.onAllNodes(hasSetTextAction())[i].performTextReplacement(text)
                app.settleDialog()
            }
            compose.onNodeWithText("确定").performClick()
            app.settleDialog()
            app.await { store.where("bankCards") { it.get("cardNumber")?.asString == card }.isNotEmpty() }
            app.settleDialog()
            app.await(card)
            assertTrue(!app.shows("开户人"))
            assertEquals(1, compose.onAllNodesWithText(card).fetchSemanticsNodes().size)
        }
    }

    /**
     * 我的钱包 → 事业家钱包 → 余额提现: 100 yuan go from the fund wallet to the default card, and 收支流水
     * of that wallet opens (api/wallet/log/WL3) with the withdrawal (and its 1 yuan fee) and the balance after it.
     */
    @Test fun withdrawalGoesToTheDefaultCardAndIntoTheCashFlow() {
        val app = startFromTabs("13800000002", "sales123")
        openWallets(app)
        // 余额提现 hands on the wallet's id once the wallet has loaded (its balance shows).
        app.tap("事业家钱包", "¥360.00")
        app.tap("余额提现", "钱包余额")
        app.await("中国工商银行", substring = true)
        // The form checks the amount against the balance it loads apart from the card (0 until then).
        app.await(hasText("360.00") and hasAnySibling(hasText("可提现金额 ")))
        // More than the 360.00 balance: 提交 stays disabled.
        compose.onNode(hasSetTextAction()).performTextInput("1000")
        compose.onNodeWithText("提交").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("100")
        compose.onNodeWithText("提交").performClick()
        app.await { store.all("withdraws").size == 2 }
        assertEquals(10000L, store.all("withdraws").last().get("amount").asLong)
        app.await(" 余额: 259.00元")
        compose.onNodeWithText("-101.00").assertExists()
    }

    /** 收支流水 of a wallet with no line (the saving wallet WL4) shows the first commit's EmptyTransactionPlaceholder. */
    @Test fun cashFlowWithNoLineIsEmpty() {
        start("13800000002", "sales123").open("cash_flow_statement/WL4", "暂无流水记录")
    }

    /** The home-cleaning wallet shows the distribution balance, the revenue overview and the balance details. */
    @Test fun homeCleaningWalletShowsTheBalance() {
        // Started first: the app's config reads the stub's address when the app is made (the distribution base URL).
        val app = start("13800000002", "sales123")
        // A distribution token an earlier test stored in this JVM belongs to another stub.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        runBlocking { TokenStore(context).dataStore.edit { it.remove(TokenStore.secondaryTokenKey) } }
        app.open("home_cleaning_wallet", "可提现(元)")
        compose.onNodeWithText("余额提现").assertExists()
        // The revenue overview shows the settled rake-back (D1001: 10 % of 59.80); the details list both paid orders.
        app.await("5.98")
        compose.onNodeWithText("收益概览").assertExists()
        // The details load on their own: scrolled to once they are in the list.
        app.await { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("订单号：D1002")) }.isSuccess }
        compose.onNodeWithText("订单号：D1002").assertExists()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("订单号：D1001"))
        compose.onNodeWithText("订单号：D1001").assertExists()
    }

    /**
     * 我的 -> 手续费余额's 自动充值: a threshold of 0 is refused by the form's check and nothing is saved; 20 yuan are
     * saved in fen.
     */
    @Test fun autoRechargeSettingIsCheckedThenSaved() {
        com.bribelix.android.start.signIn(server, "13800000001", "admin123")
        val app = StartedApp(compose, "员工心声")
        app.tap("我的", "手续费余额")
        app.tapCell("自动充值", "保存设置")
        // The stored setting (fen) fills the form once loaded (its format, #.00, shows 1 fen as .01): typed before, it is
        // overwritten.
        app.await(".01")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("0")
        fields[1].performTextReplacement("50")
        app.tap("保存设置", "低于金额必须大于0")
        assertEquals(1.0, store.get("feeSettings", "orgId", "1").get("feeMin").asDouble, 0.0)
        app.tap("关闭", "保存设置")
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("20")
        compose.onNodeWithText("保存设置").performClick()
        app.await { store.get("feeSettings", "orgId", "1").get("feeMin").asDouble == 2000.0 }
        assertEquals(listOf(2000.0, 5000.0), listOf("feeMin", "feeMoney").map { store.get("feeSettings", "orgId", "1").get(it).asDouble })
    }

    /**
     * 离职专区 -> 我的钱包 -> 钱包选择 -> 家清网钱包: twelve paid orders give two pages of balance details; the second loads at the
     * list's end. 余额提现 shows the sync notice, whose 确定 ends it.
     */
    @Test fun homeCleaningDetailsLoadTheNextPageAndTheNoticeShows() {
        store.all("distributionUsers").forEach { it.addProperty("ownerUserId", 6) }
        val order = store.get("distributionOrders", "order_id", "D1001")
        (1..10).forEach { store.all("distributionOrders").add(order.deepCopy().apply { addProperty("order_id", "D20%02d".format(it)); addProperty("created_at", "2026-12-%02d 10:00:00".format(it)) }) }
        com.bribelix.android.start.signIn(server, "13800000006", "sales123")
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        runBlocking { TokenStore(context).dataStore.edit { it.remove(TokenStore.secondaryTokenKey) } }
        val app = StartedApp(compose, "我的钱包")
        app.tap("我的钱包", "家清网钱包")
        assertTrue(app.shows("钱包选择"))
        app.tap("家清网钱包", "余额提现")
        app.await { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("订单号：D1001")) }.isSuccess }
        compose.onNodeWithText("订单号：D1001").assertExists()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("余额提现"))
        app.tap("余额提现", "2026年4月11日起，家清网数据会陆续同步完毕，同步完毕后陆续能够进行提现操作")
        compose.onNodeWithText("确定").performClick()
        app.await { !app.shows("2026年4月11日起，家清网数据会陆续同步完毕，同步完毕后陆续能够进行提现操作") }
        compose.onNodeWithText("2026年4月11日起，家清网数据会陆续同步完毕，同步完毕后陆续能够进行提现操作").assertDoesNotExist()
    }

    /**
     * 家清网钱包's 明细 opens its statement (洗牌流水), whose income lines show their type (IncomeDetailItemContent),
     * over its date row (HomeCleaningStatementItem2 kind 0: the last month up to today).
     */
    @Test fun homeCleaningStatementOpensFromTheWallet() {
        store.all("distributionUsers").forEach { it.addProperty("ownerUserId", 6) }
        com.bribelix.android.content.datedNow(server, "distributionOrders", "created_at") { it.get("pay_status").asInt == 1 }
        signIn(server, "13800000006", "sales123")
        val app = StartedApp(compose, "我的钱包")
        app.tap("我的钱包", "家清网钱包")
        app.tap("家清网钱包", "明细")
        app.tap("明细", "洗牌流水")
        app.await("收入类型:")
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
        app.await(day.format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1) }.time) + " - " + day.format(java.util.Date()))
    }

    /** The fee details list the fee account's bills of the last month. */
    @Test fun feeDetailsListTheBills() {
        store.all("feeBills").forEach { it.addProperty("trxTime", Store.now()) }
        val app = start("13800000001", "admin123")
        app.open("fee_details", "手续费明细")
        app.await("-12.00")
        compose.onNodeWithText("-12.00").assertExists()
    }

    /** Signs [user] in as the login stores it and starts the app through the splash onto the forum and its tab bar. */
    private fun startFromTabs(user: String, password: String): StartedApp {
        signIn(server, user, password)
        return StartedApp(compose, "员工心声")
    }

    /** 日常工具 → 销售竞赛 shows the salesman's month (api/battle/seller): 200 + 50 + 100 yuan, two customers. */
    @Test fun salesBattleShowsTheSellersMonth() {
        store.get("billings", "id", "BL1").addProperty("createdAt", Store.now())
        val app = startFromTabs("13800000002", "sales123")
        app.tap("日常工具", "销售竞赛")
        app.tap("销售竞赛", "总营业额")
        app.await("350.00")
        compose.onNodeWithText("350.00").assertExists()
    }

    /** 日常工具 → the sales menu's 钱包 → 我的钱包. */
    private fun openWallets(app: StartedApp) {
        app.tap("日常工具", "钱包")
        app.tapCell("钱包", "事业家钱包")
    }

    /** 我的钱包 → 事业家钱包 → 收支流水 (收支明细) lists the fund wallet's lines with their amount, description and time. */
    @Test fun incomeExpenseListsTheLines() {
        val time = Store.now()
        store.where("walletLogs") { it.get("walletId").asString == "WL3" }.forEach { it.addProperty("createdAt", time) }
        store.where("withdraws") { it.get("userId").asInt == 2 }.forEach { it.addProperty("createdAt", time) }
        val app = startFromTabs("13800000002", "sales123")
        openWallets(app)
        app.tap("事业家钱包", "¥360.00")
        app.tap("收支流水", "账单收款 BL202611200001")
        app.await("提现到 中国工商银行")
        compose.onNodeWithText("¥460.00").assertExists()
        compose.onNodeWithText("¥-100.00").assertExists()
        assertEquals(2, compose.onAllNodesWithText(time).fetchSemanticsNodes().size)
        // The first commit's IncomeExpenseContent: its bar, and the 提现明细 tab's record (WithdrawRecordItemContent's body).
        assertTrue(app.shows("收支/提现明细"))
        app.tap("提现明细", "W1732500000000")
        assertTrue(app.shows("提现单号") && app.shows("¥99.00") && app.shows("待打款"))
    }

    /**
     * 收益管理 → 总部对账表 (订单统计) → 详情: O2's line (1 box of 12 at 320.00 a piece) shows in yuan what the order totals.
     * Each row is first the order's card (OrderStatisticsContent3.kt): its number, paid yuan, buyer, phone and creation time.
     */
    @Test fun orderLineAgreesWithItsTotal() {
        val created = Store.now().also { store.get("orders", "id", "O2").addProperty("createdAt", it) }
        val app = startFromTabs("13800000001", "admin123")
        app.tap("日常工具", "收益管理")
        app.tapCell("总部对账表", "详情")
        for (text in listOf("PO202612050002", "3840.00", "客户: 王经理", "手机号: 13800000001", "创建: $created")) assertTrue(text, app.shows(text))
        app.tap("详情", "洗洁精整箱")
        assertEquals(2, compose.onAllNodesWithText("¥3840.00").fetchSemanticsNodes().size)
    }

    /**
     * The warehouse keeper's 发票管理 (permission dq:wx:invoice): an invoice deleted from its detail is gone
     * from 发票列表 on return; a title added from the application's sheet (添加发票抬头) is in the sheet on return.
     */
    @Test fun invoiceListsShowTheStoreOnReturn() {
        val menu = store.insert("menus", "menuId", Store.o("menuName", "发票管理", "perms", "dq:wx:invoice", "children", emptyList<Any>()))
        store.all("userMenus").add(Store.o("userId", "4", "menuId", menu.get("menuId").asString))
        store.insert("invoices", "aid", Store.o("shopId", "100", "orderId", "O2", "companyId", "IT1", "property", 1, "mobile", "13800000004",
            "email", "ck@xinghe.cn", "isExport", false, "invoiceType", 0, "issued", false, "isCompany", true, "userId", 4, "createdAt", Store.now(), "id", "IV9"))
        val app = startFromTabs("13800000004", "store123")
        app.tap("日常工具", "发票管理")
        compose.onNodeWithText("发票管理").performScrollTo().performClick()
        app.await("明细")
        app.tap("明细", "PO202612050002")
        compose.onNodeWithText("删除").performClick()
        compose.onNode(hasText("确认删除") and hasClickAction()).performClick()
        app.await("暂无发票记录")
        compose.onNodeWithText("暂无发票记录").assertExists()
        assertTrue(store.all("invoices").isEmpty())
        app.tap("申请开票", "开票申请")
        app.tap("开票申请", "申请发票")
        val sheet = { compose.onAllNodes(hasText("发票抬头") and hasClickAction())[0].performTouchInput { click(centerLeft + Offset(40f, 0f)) } }
        sheet()
        app.tap("添加发票抬头", "发票抬头管理")
        app.tap("添加发票抬头", "创建发票抬头")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("西安测试商贸有限公司")
        fields[1].performTextInput("91610000TEST00002")
        compose.onNodeWithText("创建发票抬头").performClick()
        app.await("西安测试商贸有限公司")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await("申请发票")
        sheet()
        app.await("西安测试商贸有限公司")
        compose.onNodeWithText("西安测试商贸有限公司").assertExists()
    }

    /** 日常工具 → 开单: a bill's 取消订单 cancels it (status bit 8) and the list, loaded again, shows it 已取消. */
    @Test fun cancelledBillShowsCancelled() {
        val app = startFromTabs("13800000002", "sales123")
        app.tap("日常工具", "开单")
        app.tapCell("开单", "全部")
        // 已支付 is the first tab: the unpaid bills are under 全部.
        compose.onNodeWithText("全部").performClick()
        app.await("取消订单")
        // The list loads again once its date picker settles: tapped once a card holds still.
        app.await { runCatching { compose.onAllNodesWithText("取消订单")[0].performClick() }.isSuccess }
        app.await("已取消")
        compose.onNodeWithText("已取消").assertExists()
        assertEquals(1, store.all("billings").count { it.get("status").asInt and 8 != 0 })
    }

    /**
     * The warehouse keeper's 佣金统计 (permission dq:wx:commission): the row of the salesman's shop 102 opens
     * its 订单记录, his distribution customers' paid orders.
     */
    @Test fun commissionRowListsItsShopsOrders() {
        val menu = store.insert("menus", "menuId", Store.o("menuName", "佣金统计", "perms", "dq:wx:commission", "children", emptyList<Any>()))
        store.all("userMenus").add(Store.o("userId", "4", "menuId", menu.get("menuId").asString))
        store.all("distributionOrders").forEach { it.addProperty("created_at", Store.now()) }
        val app = startFromTabs("13800000004", "store123")
        app.tap("日常工具", "佣金统计")
        compose.onNodeWithText("佣金统计").performScrollTo().performClick()
        app.await("城东一队 · 李娜")
        app.tap("城东一队 · 李娜", "订单记录")
        app.await("朝阳区 团结湖 5 号楼", substring = true)
        assertEquals(2, compose.onAllNodesWithText("朝阳区 团结湖 5 号楼", substring = true).fetchSemanticsNodes().size)
    }
}
