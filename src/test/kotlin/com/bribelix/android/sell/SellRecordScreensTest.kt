/*
 * Drives the salesman's stock-record, trip and merchant-onboarding screens under Robolectric
 * against the stub back-end. Each test signs in through StubApi and builds its ViewModel from
 * services created on that StubApi. Screen tests compose the screen, wait on the main looper with
 * StubApi.awaitMain until the ViewModel's flow holds loaded data, then advance frames and check
 * the drawn text. The remaining tests call ViewModel methods directly and read the result back
 * from the stub's store or the repository. The StubApi is kept in a field so the After hook can
 * stop it.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.sell.repository.SellRepository
import app.sell.state.ApplicationSuccessState
import app.sell.state.MerchantAccountSuccess
import app.sell.ui.CompanyAndLegalPersonScreen
import app.sell.ui.MerchantAccountScreen
import app.sell.ui.MerchantApplicationScreen
import app.sell.ui.SalesmanReceiveHistoryScreen
import app.sell.ui.SalesmanRefundHistoryScreen
import app.sell.ui.StockConfirmClickHandler
import app.ui.compose.TripStockHistoryScreen
import app.user.UserPreferences
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import com.bribelix.android.content.StubApi
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import app.sell.state.SuccessMessage2
import app.sell.state.ErrorResult8
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/**
 * The screens of the salesman's stock records, trips and merchant onboarding: each shows
 * what its ViewModel loaded from the stub back-end; confirming a pending receipt (the card's confirm handler) posts status 1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellRecordScreensTest {
    @get:Rule val compose = createComposeRule()
    /**
     * This is null until a test signs in, so stop() then does nothing; each signIn overwrites it,
     * so only the latest StubApi is stopped.
     */
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /**
     * Remembers the new StubApi in stub so stop() shuts it down after the test.
     */
    private fun signIn(user: String, password: String) = StubApi(user, password).also { stub = it }

    /**
     * The screens are composed with the test clock paused, so a loading spinner's endless animation
     * cannot keep Compose busy; [render] then advances a few frames to draw what was loaded.
     */
    private fun render() = repeat(5) { compose.mainClock.advanceTimeByFrame() }

    /**
     * Matches substrings and needs only one node, so text repeated across cards or embedded in a
     * longer label passes; on failure, the message names the missing text.
     */
    private fun shows(text: String) =
        assertTrue("no node shows $text", compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty())

    /**
     * All three services come from the same StubApi, so the repository talks to the same signed-in
     * stub as the test.
     */
    private fun repository(s: StubApi) =
        SellRepository(s.create(SellApiService::class.java), s.create(CapitalApiService::class.java), s.create(OrderApiService::class.java))

    /**
     * A 2000dp-tall screen gives the list room to show its end, including the 没有更多了 footer,
     * without scrolling.
     */
    @Config(qualifiers = "h2000dp")
    @Test fun receiveHistoryListsTheSalesmansReceipts() {
        val vm = SalesmanReceiveHistoryViewModel(signIn("13800000002", "sales123").create(StockApiService::class.java))
        compose.mainClock.autoAdvance = false
        compose.setContent { SalesmanReceiveHistoryScreen(NavController(LocalContext.current), vm) }
        // Waiting for the data before render() means the advanced frames draw the list rather than
        // the loading state.
        StubApi.awaitMain { vm.historyFlow.value.historyList.isNotEmpty() }
        render()
        shows("单号：SC2")
        // The first commit's list (LazyContentBuilder kind 14) ends a list with no further page with 没有更多了.
        assertTrue(!vm.historyFlow.value.hasMore)
        shows("没有更多了")
    }

    @Test fun refundHistoryListsTheSalesmansReturns() {
        // A different salesman from the receipt test, whose seeded returns include one dated
        // 2026-12-13 15:00:00.
        val vm = SalesmanRefundHistoryViewModel(signIn("13800000003", "sales123").create(StockApiService::class.java))
        compose.mainClock.autoAdvance = false
        compose.setContent { SalesmanRefundHistoryScreen(NavController(LocalContext.current), vm) }
        StubApi.awaitMain { vm.historyFlow.value.historyList.isNotEmpty() }
        render()
        shows("2026-12-13 15:00:00")
    }

    @Test fun confirmingAReceiptPostsStatusOne() {
        val s = signIn("13800000002", "sales123")
        val vm = SalesmanConfirmStockViewModel(s.create(StockApiService::class.java))
        // Loads without composing any screen; the handler below only needs the loaded selection.
        vm.refresh(true)
        StubApi.awaitMain { vm.selectedFlow.value.isNotEmpty() }
        // Calls the card's confirm handler directly instead of tapping, for the record with id
        // SC2; the final argument is the status the assertion expects.
        StockConfirmClickHandler(vm, vm.selectedFlow.value.single { it.id == "SC2" }, 1)()
        val change = StubBackend.at(s.baseUrl).store.find("stockChanges", "id", "SC2")
        // Status 0 is the unconfirmed value: the wait ends on any other value, and the assertion
        // below then pins it to 1.
        StubApi.awaitMain { change.get("status").asInt != 0 }
        assertEquals(1, change.get("status").asInt)
    }

    @Test fun tripStockHistoryListsTheTripTeamsAdditions() {
        val s = signIn("13800000001", "admin123")
        // The SavedStateHandle's type "add" selects the addition history, which the screen heads
        // 加货记录.
        val vm = TripStockHistoryViewModel(s.create(StockApiService::class.java), UserPreferences(ApplicationProvider.getApplicationContext()),
            SavedStateHandle(mapOf("type" to "add")))
        compose.mainClock.autoAdvance = false
        compose.setContent { TripStockHistoryScreen(NavController(LocalContext.current), vm) }
        // A range from 2020 to 2030 keeps the seeded record inside the filter whatever today's
        // date is; refreshHistory then loads with that range.
        vm.updateDateRange("2020-01-01 00:00:00", "2030-12-31 23:59:59")
        vm.refreshHistory(false)
        // This also waits for isLoading to clear, so the frames are not drawn while a load is
        // still running.
        StubApi.awaitMain { vm.uiState.value.historyList.isNotEmpty() && !vm.uiState.value.isLoading }
        render()
        // Exactly one record, SC4, is expected: a second matching seed record would fail this.
        assertEquals(listOf("SC4"), vm.uiState.value.historyList.map { it.id })
        shows("加货记录")
        shows("已确认")
    }

    @Test fun merchantAccountShowsTheCompany() {
        val vm = MerchantAccountViewModel(repository(signIn("13800000001", "admin123")))
        compose.mainClock.autoAdvance = false
        compose.setContent { MerchantAccountScreen({}, {}, {}, vm) }
        StubApi.awaitMain { vm.accountState.value is MerchantAccountSuccess }
        render()
        // The company name is taken from the loaded state rather than written out, so the check
        // follows whatever the seed holds.
        shows((vm.accountState.value as MerchantAccountSuccess).data.account.organization.fullName)
        shows("已入网")
    }

    /** 资金账户's settlement card: the bank's branches of the picked area load; the card added with one is the company's card. */
    @Test fun merchantAccountLoadsBranchesAndAddsTheSettlementCard() {
        val vm = MerchantAccountViewModel(repository(signIn("13800000001", "admin123")))
        // Asks for bank code ICBC's branches in area 110105; single() below fails unless the stub
        // returns exactly one.
        vm.loadBranches("ICBC", "110105")
        StubApi.awaitMain { vm.branchState.value is app.sell.state.BranchesSuccess }
        val branch = (vm.branchState.value as app.sell.state.BranchesSuccess).branches.single() as com.bribelix.android.sell.data.model.BankBranchItem
        assertEquals("B01", branch.branchId)
        var added = false
        // The two lambdas are the success and failure callbacks; only success sets added.
        vm.addBankCard(1, com.bribelix.android.sell.data.model.BankCardAddRequest(1, "6222020000000001234", "ICBC", branchId = branch.branchId,
            branchCode = branch.code), { added = true }, {})
        // The add reports its progress through areaState, so the wait ends once it has left both
        // loading states; Success is then required.
        StubApi.awaitMain { vm.areaState.value !is app.sell.state.AreaUiState.Loading && vm.areaState.value !is app.sell.state.AreaState.AreaLoading }
        assertEquals(app.sell.state.AreaUiState.Success, vm.areaState.value)
        assertTrue(added)
        // This reads the card back through the repository, so the check covers what the stub
        // stored, in its company slot.
        val card = kotlinx.coroutines.runBlocking { vm.repository.fetchBankCard() }!!.company!!
        assertEquals("6222020000000001234", card.cardNum)
    }

    @Test fun merchantApplicationsAreListed() {
        val s = signIn("13800000001", "admin123")
        val vm = MerchantApplicationViewModel(repository(s), s.create(ContentApiService::class.java), ApplicationProvider.getApplicationContext())
        compose.mainClock.autoAdvance = false
        compose.setContent { MerchantApplicationScreen(vm, NavController(LocalContext.current)) }
        StubApi.awaitMain { vm.formState.value is ApplicationSuccessState }
        render()
        // Each record is one card (its merchant, number, time and state): the list is scrolled to the older record's number.
        compose.mainClock.autoAdvance = true
        // The clock runs again so the scroll and the items it brings into view can settle.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("AP100001"))
        shows("AP100001")
        shows("当日结算")
        shows("成功")
        // No text containing 未知 may appear, so every record's state and type must be shown by a
        // known label.
        assertTrue(compose.onAllNodesWithText("未知", substring = true).fetchSemanticsNodes().isEmpty())
    }

    /** The merchant's grid offers the channels the shop has not opened; 微信支付, confirmed, applies and opens it. */
    @Test fun merchantGridAppliesForWechatPay() {
        val s = signIn("13800000001", "admin123")
        val vm = MerchantApplicationViewModel(repository(s), s.create(ContentApiService::class.java), ApplicationProvider.getApplicationContext())
        // The clock is not paused here, because the clicks below need frames to run; waitForIdle
        // follows once both states have loaded.
        compose.setContent { MerchantApplicationScreen(vm, NavController(LocalContext.current)) }
        StubApi.awaitMain { vm.stepState.value is app.sell.state.MerchantAccountLoaded && vm.formState.value is ApplicationSuccessState }
        compose.waitForIdle()
        // The seed's shop has 当日结算 open already, so only the other two channels are offered: 当日结算 is its record's.
        assertEquals(1, compose.onAllNodesWithText("当日结算").fetchSemanticsNodes().size)
        compose.onNodeWithText("微信支付").performClick()
        compose.onNodeWithText("确定提交微信支付开通申请吗？").assertExists()
        compose.onNodeWithText("确定").performClick()
        // Waiting for either outcome lets a failure end the wait too; the assertion then demands
        // the success message.
        StubApi.awaitMain { vm.statusState.value is SuccessMessage2 || vm.statusState.value is ErrorResult8 }
        assertEquals(SuccessMessage2("申请成功"), vm.statusState.value)
        // A fresh repository reads the shop back from the stub, independent of the ViewModel's
        // cached state.
        val shop = kotlinx.coroutines.runBlocking { repository(s).fetchCapitalFlows() }!!.account.shop
        assertTrue(shop.wechatPayState)
        // The account reloads with the list: the opened channel leaves the grid.
        StubApi.awaitMain { compose.onAllNodes(hasText("微信支付") and hasClickAction()).fetchSemanticsNodes().isEmpty() }
        assertTrue(compose.onAllNodes(hasText("微信支付") and hasClickAction()).fetchSemanticsNodes().isEmpty())
    }

    @Test fun companyFormLoadsTheRegisteredMerchant() {
        val s = signIn("13800000001", "admin123")
        val order = s.create(OrderApiService::class.java)
        val vm = CompanyLegalPersonViewModel(repository(s), s.create(ContentApiService::class.java), order, ApplicationProvider.getApplicationContext())
        compose.mainClock.autoAdvance = false
        compose.setContent { CompanyAndLegalPersonScreen(vm, NavController(LocalContext.current)) }
        // submitFlow stays null until the registered merchant loads; its value is the merchant
        // number checked below.
        StubApi.awaitMain { vm.submitFlow.value != null }
        render()
        assertEquals("M10000001", vm.submitFlow.value)
        shows("企业开户及法人信息登记")
    }
}
