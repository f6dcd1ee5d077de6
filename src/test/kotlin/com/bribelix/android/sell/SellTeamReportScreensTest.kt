/*
 * These tests each build a sell view model for a team or wallet report on a fresh StubApi. Most
 * compose its screen, wait until the view model's state reaches its loaded form, and check that
 * the screen shows values read from that state, formatted as the app formats them. Some tests
 * first prepare stub records with datedNow or by posting a request, so that the range loaded by
 * default contains them. The people-goods report is checked through its view model alone. Every
 * test's back-end is stopped afterwards through the stub field.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.core.MoneyFormat
import app.sell.repository.SellRepository
import app.sell.state.PendingStockUiState
import app.sell.state.SettlementLogState
import app.sell.repository.WalletRepository
import app.sell.state.TeamReportSuccess
import app.sell.ui.MerchantWithdrawalRecordScreen
import app.sell.ui.SalesmanPendingStockScreen
import app.sell.ui.SettlementLogScreen
import app.sell.ui.TeamDetailScreen
import app.sell.ui.TeamUserDailyReportScreen
import app.sell.ui.WalletDistributionSummaryScreen
import app.user.UserPreferences
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.MerchantWithdrawRequest
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel
import kotlinx.coroutines.runBlocking
import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel.WalletDistributionState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sell screens of the graph (wallet distribution summary, settlement log, pending stock, team detail, salesman daily report) show what their ViewModels loaded from the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellTeamReportScreensTest {
    @get:Rule val compose = createComposeRule()
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /**
     * The created StubApi is stored so that stop() can shut it down after the test.
     */
    private fun api(user: String, password: String) = StubApi(user, password).also { stub = it }

    /**
     * All three services come from the same StubApi as the view model's other dependencies.
     */
    private fun sell(s: StubApi) = SellRepository(s.create(SellApiService::class.java), s.create(CapitalApiService::class.java), s.create(OrderApiService::class.java))

    /** 出差队详情 (route trip_team_detail): the trip team's salesmen of the day, then (the items tab) the products it sold. */
    @Test fun tripTeamDetailShowsItsSalesmenAndItems() {
        val s = api("13800000005", "trip123")
        // The billings of team 3 are prepared before loading, so the trip team's day has sales.
        com.bribelix.android.content.datedNow(s.baseUrl, "billings") { it.get("teamId").asString == "3" }
        val vm = com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel(s.create(com.bribelix.android.sell.api.TripApiService::class.java))
        compose.setContent { app.sell.ui.TripTeamDetailScreen("3", "西北出差队", {}, vm) }
        // The wait needs both loading to be finished and members to be present, so an empty first
        // state does not pass.
        StubApi.awaitMain { !vm.state.value.isLoading && vm.state.value.memberSales.isNotEmpty() }
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("钱进").fetchSemanticsNodes().isNotEmpty())
        // The tab is switched by writing the mutable state, and the detail is reloaded; the reload
        // then fills productSales for the items tab.
        vm.stateMutable.value = vm.stateMutable.value.copy(currentTab = 1)
        vm.loadTripDetail()
        StubApi.awaitMain { !vm.state.value.isLoading && vm.state.value.productSales.isNotEmpty() }
        compose.waitForIdle()
        val product = vm.state.value.productSales.first()
        assertTrue(compose.onAllNodesWithText(product.productName!!).fetchSemanticsNodes().isNotEmpty())
        // A null quantity is counted as 0, matching how the total is expected to treat it.
        assertTrue(vm.state.value.totalNums == vm.state.value.productSales.sumOf { it.nums ?: 0 })
    }

    /**
     * The wait is for the Success state; the deposit label and the formatted total balance must
     * then both be shown.
     */
    @Test fun walletDistributionSummaryShowsTheTotals() {
        val vm = WalletDistributionViewModel(sell(api("13800000001", "admin123")))
        compose.setContent { WalletDistributionSummaryScreen(vm) }
        StubApi.awaitMain { vm.distributionState.value is WalletDistributionState.Success }
        compose.waitForIdle()
        val data = (vm.distributionState.value as WalletDistributionState.Success).data
        compose.onNodeWithText("累计存款").assertExists()
        // MoneyFormat.format produces the same text the screen renders, so the match is exact.
        compose.onNodeWithText(MoneyFormat.format(data.totalBalance)).assertExists()
    }

    @Test fun settlementLogListsTheSettlementsOfTheRange() {
        val s = api("13800000001", "admin123")
        // Only wallet log WLG3 is prepared, which gives the default range at least one settlement.
        com.bribelix.android.content.datedNow(s.baseUrl, "walletLogs") { it.get("id").asString == "WLG3" }
        val vm = SettlementLogViewModel(sell(s))
        // The NavController is built inside setContent, because LocalContext can be read only
        // during composition.
        compose.setContent { SettlementLogScreen(vm, NavController(LocalContext.current)) }
        StubApi.awaitMain { vm.uiState.value is SettlementLogState.Success }
        compose.waitForIdle()
        val list = (vm.uiState.value as SettlementLogState.Success).data.list
        assertTrue(list.isNotEmpty())
        // The change is in cents and shown in yuan with a ¥ prefix, as converted by
        // MoneyFormat.centsToYuan.
        compose.onNodeWithText("¥" + MoneyFormat.centsToYuan(list[0].change)).assertExists()
    }

    /** A range picked on the settlement log loads that range; one without settlements shows the empty text. */
    @Test fun settlementLogRangeWithoutSettlementsShowsTheEmptyText() {
        val vm = SettlementLogViewModel(sell(api("13800000001", "admin123")))
        compose.setContent { SettlementLogScreen(vm, NavController(LocalContext.current)) }
        StubApi.awaitMain { vm.uiState.value is SettlementLogState.Success }
        // A January 2026 range is picked through the callback that DateRangeCallbacks returns, and
        // this triggers a new load.
        app.ui.compose.DateRangeCallbacks(vm, 13)(java.util.Calendar.getInstance().apply { set(2026, 0, 1) }, java.util.Calendar.getInstance().apply { set(2026, 0, 31) })
        // The safe cast turns a non-Success state into false, so the wait keeps going instead of
        // throwing.
        StubApi.awaitMain { (vm.uiState.value as? SettlementLogState.Success)?.data?.list?.isEmpty() == true }
        compose.waitForIdle()
        compose.onNodeWithText("暂无发放记录").assertExists()
        // Over it the first commit's icon (ScreenComposables index 10).
        compose.onNodeWithText("description").assertExists()
    }

    /**
     * The wait is for a Success list; then the title and the text for the loaded filter and search
     * state must both show.
     */
    @Test fun pendingStockShowsTheFrozenRecords() {
        val s = api("13800000002", "sales123")
        val vm = SalesmanPendingStockViewModel(s.create(SellApiService::class.java))
        compose.setContent { SalesmanPendingStockScreen(NavController(LocalContext.current), vm) }
        StubApi.awaitMain { vm.listState.value == PendingStockUiState.Success }
        compose.waitForIdle()
        compose.onNodeWithText("待确认库存").assertExists()
        // Which text shows depends on what loaded: nothing at all gives the empty text, filter
        // records give the order heading and otherwise the return heading.
        if (vm.filterState.value.isEmpty() && vm.searchState.value.isEmpty()) compose.onNodeWithText("暂无待确认明细").assertExists()
        else compose.onNodeWithText(if (vm.filterState.value.isNotEmpty()) "待确认开单明细" else "待确认还货明细").assertExists()
    }

    /**
     * The screen receives the team id, the team name and the range; its heading is built from the
     * name.
     */
    @Test fun teamDetailShowsTheTeamsProducts() {
        val vm = TeamDetailViewModel(sell(api("13800000001", "admin123")))
        compose.setContent { TeamDetailScreen("2", "城东一队", "2026-11-01", "2026-12-31", NavController(LocalContext.current), vm) }
        // The wait ends only once the detail has arrived; an error keeps it waiting.
        StubApi.awaitMain { vm.teamDetail.value != null }
        compose.waitForIdle()
        val detail = vm.teamDetail.value!!
        compose.onNodeWithText("城东一队销售明细").assertExists()
        // The first product of the loaded items must appear at least once.
        assertTrue(compose.onAllNodesWithText(detail.orderItems!!.first().productName!!).fetchSemanticsNodes().isNotEmpty())
    }

    @Test fun salesmanDailyReportListsTheTeamsSalesmen() {
        val vm = TeamUserDailyReportViewModel(sell(api("13800000001", "admin123")), UserPreferences(ApplicationProvider.getApplicationContext()))
        compose.setContent { TeamUserDailyReportScreen("2", "2026-11-01", "2026-12-31", NavController(LocalContext.current), vm) }
        // The wait ends when the report has at least one salesman, so first() below cannot fail.
        StubApi.awaitMain { vm.reportData.value?.userReport?.isNotEmpty() == true }
        compose.waitForIdle()
        val name = vm.reportData.value!!.userReport.first().userName!!
        assertTrue(compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty())
    }

    /**
     * A withdrawal is posted first, then the records screen must list it with its amount and
     * status.
     */
    @Test fun withdrawalRecordsShowTheMerchantsWithdrawal() {
        val s = api("13800000001", "admin123")
        // The amount 12345 is in cents, so it shows as ¥123.45 below.
        runBlocking { s.create(CapitalApiService::class.java).merchantWithdraw(MerchantWithdrawRequest(1, "C2", 12345)) }
        val vm = MerchantWithdrawalRecordViewModel(WalletRepository(s.create(WalletApiService::class.java)))
        compose.setContent { MerchantWithdrawalRecordScreen(onBackClick = {}, viewModel = vm) }
        StubApi.awaitMain { vm.state.value.records.isNotEmpty() }
        compose.waitForIdle()
        compose.onNodeWithText("¥123.45").assertExists()
        // A request that has just been posted is shown with the in-progress status.
        compose.onNodeWithText("处理中").assertExists()
    }

    /** The people-goods report (its screen takes its ViewModel from Hilt) builds a row a salesman of the range's sales. */
    @Test fun peopleGoodsReportBuildsARowASalesman() {
        val vm = PeopleGoodsReportViewModel(sell(api("13800000001", "admin123")), UserPreferences(ApplicationProvider.getApplicationContext()))
        // With no screen composed, the load is started by calling the view model directly with the
        // range.
        vm.loadReport("2026-11-01", "2026-12-31")
        StubApi.awaitMain { vm.reportState.value is TeamReportSuccess }
        val report = vm.reportState.value as TeamReportSuccess
        // Only some row needs to carry this salesman's name; the order of the rows is not checked.
        assertTrue(report.rows.any { it.salesmanName == "李娜" })
    }
}
