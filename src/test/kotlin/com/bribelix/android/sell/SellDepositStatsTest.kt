package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.rememberNavController
import app.sell.ui.SalesmanDepositScreen
import app.sell.ui.OrderStatisticsScreen
import app.sell.state.OrderStatisticsLoad
import app.sell.state.OrderStatisticsUiState
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import kotlinx.coroutines.runBlocking
import app.sell.ui.SalesmanSelectScreen
import app.user.UserPreferences
import androidx.test.core.app.ApplicationProvider
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.data.model.SalesPerformanceItem
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollToNode
import app.sell.state.DateRangeType
import app.sell.ui.OperatingStatementsScreen
import com.bribelix.android.sell.api.ReportApiService
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import app.sell.ui.DepositDetailScreen
import com.bribelix.android.sell.viewmodel.BillingViewModel
import app.sell.state.loadMonthlyStatisticsCoroutine
import app.sell.ui.PerformanceStatisticsScreen
import com.bribelix.android.sell.data.model.MonthlyStatisticsItem
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
import java.text.SimpleDateFormat
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.sell.state.QrUrlSuccess
import app.sell.state.SuccessQrCode
import app.ui3.sellBillingPaymentScreen
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import stubs.backend.StubBackend
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.BillingApiService
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Deposit and statistics screens of the sales area against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SellDepositStatsTest {
    @get:Rule val compose = createComposeRule()
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /** 存款明细 of a salesman (route salesman_deposit): his deposit bills of the range, each with its billing number. */
    @Test fun salesmanDepositListsTheDepositBills() {
        val s = StubApi("13800000002", "sales123").also { stub = it }
        val vm = SalesmanDepositViewModel(s.create(BillingApiService::class.java))
        vm._dateRange.value = Pair("2025-01-01 00:00:00", "2030-12-31 23:59:59")
        compose.setContent { SalesmanDepositScreen(rememberNavController(), vm) }
        StubApi.awaitMain { !vm.summary.isLoading && (vm.summary.depositList.isNotEmpty() || vm.summary.error != null) }
        compose.waitForIdle()
        val bills = vm.summary.depositList
        assertEquals(null, vm.summary.error)
        assertTrue(bills.isNotEmpty() && bills.all { it.depositAmount > 0 })
        assertTrue(compose.onAllNodesWithText(bills.first().billingNo).fetchSemanticsNodes().isNotEmpty())
    }

    /** 订单统计 (route order_statistics): one row a day of the paid orders of the range, with its date. */
    @Test fun orderStatisticsListsThePaidOrders() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        StubBackend.at(s.baseUrl).store.find("orders", "id", "O1").addProperty("orderState", 1)
        // The ViewModel also loads its default range (this month) on creation: the order is dated now.
        com.bribelix.android.content.datedNow(s.baseUrl, "orders") { it.get("id").asString == "O1" }
        val vm = OrderStatisticsViewModel(s.create(OrderApiService::class.java))
        vm.startDateState.value = "2025-01-01"
        vm.endDateState.value = "2030-12-31"
        runBlocking { OrderStatisticsLoad(vm)() }
        compose.setContent { OrderStatisticsScreen(vm, rememberNavController()) }
        compose.waitForIdle()
        val state = vm.statisticsFlow.value
        assertTrue(state.toString(), state is OrderStatisticsUiState.Success && state.data.list.isNotEmpty())
        val day = (state as OrderStatisticsUiState.Success).data.list.first().createdAt
        assertTrue(compose.onAllNodesWithText(day).fetchSemanticsNodes().isNotEmpty())
    }

    /** 支付订单 (route sellBillingPayment/{billingId}): the bill's pay QR loads; 查询支付状态 asks for the bill's pay state. */
    @Config(qualifiers = "h900dp")
    @Test fun billingPaymentShowsTheQrAndQueriesThePayState() {
        val s = StubApi("13800000002", "sales123").also { stub = it }
        val vm = SellBillingPaymentViewModel(s.create(BillingApiService::class.java))
        compose.setContent { sellBillingPaymentScreen("BL2", androidx.navigation.compose.rememberNavController(), vm) }
        StubApi.awaitMain { vm.qrState.value !is app.sell.state.FeeRow }
        compose.waitForIdle()
        assertTrue(vm.qrState.value.toString(), vm.qrState.value is SuccessQrCode)
        compose.onNodeWithText("点击这里，查询支付状态").performClick()
        StubApi.awaitMain { vm.statusState.value is QrUrlSuccess || vm.statusState.value is app.sell.state.CheckStatusError }
        assertTrue(vm.statusState.value.toString(), (vm.statusState.value as? QrUrlSuccess)?.qrUrl.orEmpty().endsWith("pay/bill/BL2"))
    }

    /** 经营业绩汇总 (route performance_statistics): one table row a month of the salesman's bills of the range. */
    @Test fun performanceStatisticsTablesTheMonths() {
        val s = StubApi("13800000002", "sales123").also { stub = it }
        val vm = PerformanceStatisticsViewModel(s.create(BillingApiService::class.java))
        StubApi.awaitMain { !vm.statsState.value.isLoading }
        val day = SimpleDateFormat("yyyy-MM-dd")
        runBlocking { loadMonthlyStatisticsCoroutine(vm, day.parse("2025-01-01")!!, day.parse("2030-12-31")!!) }
        compose.setContent { PerformanceStatisticsScreen(rememberNavController(), vm) }
        compose.waitForIdle()
        val months = vm.statsState.value.statisticsList.filterIsInstance<MonthlyStatisticsItem>()
        assertTrue(vm.statsState.value.error.toString(), months.isNotEmpty())
        assertTrue(compose.onAllNodesWithText(months.first().time).fetchSemanticsNodes().isNotEmpty())
    }

    /** 寄售明细 (route deposit_detail): the team's deposit bills of the range, each with its billing number. */
    @Test fun depositDetailListsTheTeamsDepositBills() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = BillingViewModel(s.create(BillingApiService::class.java))
        vm.dateRangeState.value = "2025-01-01 00:00:00" to "2030-12-31 23:59:59"
        compose.setContent { DepositDetailScreen(rememberNavController(), vm) }
        StubApi.awaitMain { !vm.listState.value.isLoading && (vm.listState.value.billingList.isNotEmpty() || vm.listState.value.error != null) }
        compose.waitForIdle()
        val bills = vm.listState.value.billingList
        assertTrue(vm.listState.value.error.toString(), bills.isNotEmpty() && bills.all { it.depositAmount > 0 })
        assertTrue(compose.onAllNodesWithText(bills.first().billingNo).fetchSemanticsNodes().isNotEmpty())
    }

    /** 寄售明细's search: a salesman's name keeps his bills only, another name none; clearing it lists all again. */
    @Test fun depositDetailSearchFiltersBySalesmanName() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = BillingViewModel(s.create(BillingApiService::class.java))
        vm.dateRangeState.value = "2025-01-01 00:00:00" to "2030-12-31 23:59:59"
        compose.setContent { DepositDetailScreen(rememberNavController(), vm) }
        StubApi.awaitMain { !vm.listState.value.isLoading && vm.listState.value.billingList.isNotEmpty() }
        val all = vm.listState.value.billingList.size
        compose.onNode(hasSetTextAction()).performTextInput("张伟")
        compose.onNode(hasSetTextAction()).performImeAction()
        StubApi.awaitMain { !vm.listState.value.isLoading && vm.listState.value.billingList.isEmpty() }
        compose.onNodeWithText("暂无数据").assertExists()
        compose.onNode(hasSetTextAction()).performTextReplacement("李娜")
        compose.onNode(hasSetTextAction()).performImeAction()
        StubApi.awaitMain { !vm.listState.value.isLoading && vm.listState.value.billingList.isNotEmpty() }
        assertTrue(vm.listState.value.billingList.all { it.salesmanName == null || it.salesmanName == "李娜" })
        assertEquals(all, vm.listState.value.billingList.size)
    }

    /** 经营分析 (route operating_statements): a chosen range's report, its products ranked by the count sold. */
    @Test fun operatingStatementsShowTheReportOfTheRange() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = OperatingStatementsViewModel(s.create(ReportApiService::class.java))
        compose.setContent { OperatingStatementsScreen(onBackClick = {}, viewModel = vm) }
        StubApi.awaitMain { !vm.state.value.isLoading }
        val day = SimpleDateFormat("yyyy-MM-dd")
        vm.selectRange(DateRangeType.CUSTOM, day.parse("2025-01-01")!!, day.parse("2030-12-31")!!)
        StubApi.awaitMain { !vm.state.value.isLoading }
        compose.waitForIdle()
        val state = vm.state.value
        assertTrue(state.toString(), state.statistics != null && state.productList.isNotEmpty())
        val top = state.productList.maxBy { it.nums }.name
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(top))
        assertTrue(compose.onAllNodesWithText(top).fetchSemanticsNodes().isNotEmpty())
        // Under the first commit's heading (ProductRankingSection).
        assertTrue(compose.onAllNodesWithText("商品销量排行TOP10").fetchSemanticsNodes().isNotEmpty())
    }

    /** 业务员业绩汇总 (route salesman_select): a salesman picked from the list; his days of the range are tabled. */
    @Config(qualifiers = "h900dp")
    @Test fun salesmanSelectTablesThePickedSalesmansDays() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        // Picking the salesman also loads the screen's default range, counted from today: his bills are dated now.
        com.bribelix.android.content.datedNow(s.baseUrl, "billings") { it.get("userId").asInt == 2 }
        val vm = SalesmanSelectViewModel(s.create(SellApiService::class.java), UserPreferences(ApplicationProvider.getApplicationContext()))
        compose.setContent { SalesmanSelectScreen(rememberNavController(), vm) }
        StubApi.awaitMain { !vm.salesmanList.value.isLoading && vm.salesmanList.value.salesmanList.isNotEmpty() }
        compose.onNodeWithText("点击选择业务员").performClick()
        compose.onNodeWithText("李娜").performClick()
        compose.waitForIdle()
        assertEquals("李娜", vm.selectedSalesman.value?.nickName)
        vm.loadSalesmanData("2025-01-01 00:00:00", "2030-12-31 23:59:59")
        StubApi.awaitMain { !vm.pageState.value.isLoading }
        compose.waitForIdle()
        val days = vm.pageState.value.performanceList.filterIsInstance<SalesPerformanceItem>()
        assertTrue(vm.pageState.value.error.toString(), days.isNotEmpty())
        // A day row is ItemContentBlock kind 28: its time without the 2025-/2026- year.
        assertTrue(compose.onAllNodesWithText(days.first().time.replace("2025-", "").replace("2026-", "")).fetchSemanticsNodes().isNotEmpty())
        // The first commit's SalesmanSelectContent2 heads the table: its title and its columns.
        listOf("业绩明细", "日期", "营业额", "存款").forEach { compose.onNodeWithText(it).assertExists() }
        // In cents, as the screen divides by 100: her bills BL1, BL2 and BL5 come to ¥350.
        assertEquals(35000.0, days.sumOf { it.salesMoney }, 0.001)
        // The 合计 row is the first commit's SalesmanSummaryItem, its amounts in yuan: ¥350.00 in that row, not
        // only on the 总营业额 card.
        val total = compose.onNodeWithText("合计").fetchSemanticsNode().boundsInRoot
        assertTrue(compose.onAllNodesWithText("¥350.00").fetchSemanticsNodes().any { it.boundsInRoot.center.y in total.top..total.bottom })
    }

    /** 业务员业绩汇总's 导出: the picked salesman's report picture is fetched and saved; the result dialog says where. */
    @Test fun salesmanSelectExportSavesTheReportPicture() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = SalesmanSelectViewModel(s.create(SellApiService::class.java), UserPreferences(ApplicationProvider.getApplicationContext()))
        // The gallery: the picture's row gets id 1, its bytes land here.
        val gallery = java.io.ByteArrayOutputStream()
        val resolver = org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        resolver.registerOutputStream(android.net.Uri.parse("${android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)
        compose.setContent { SalesmanSelectScreen(rememberNavController(), vm) }
        StubApi.awaitMain { vm.salesmanList.value.salesmanList.isNotEmpty() }
        compose.onNodeWithText("点击选择业务员").performClick()
        compose.onNodeWithText("李娜").performClick()
        compose.onNodeWithText("导出").performClick()
        compose.onNodeWithText("保存图片到相册").performClick()
        StubApi.awaitMain { compose.onAllNodesWithText("保存成功").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("业务员业绩汇总_", substring = true).fetchSemanticsNodes().isNotEmpty())
        assertTrue(gallery.size() > 0)
    }
}
