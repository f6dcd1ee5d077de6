/*
 * These tests drive sell screens (fee details, bill list, home-cleaning statement, invoice
 * application, commission orders, a day's orders) against a StubApi that each test logs into with
 * its own user. Some tests prepare records through datedNow before the view model exists, so that
 * the first load finds them. Every view model gets its services from that StubApi. Each test waits
 * until the view model reports data or an error, then checks the composed text. Two tests also act
 * on the screen: a retry tap and a bill cancel. One calls the invoice service directly to confirm
 * the effect of the posted application.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import app.sell.state.LoadMoreStatus
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.baseurl.TokenStore
import app.invoice.InvoiceTitleWrapper
import app.sell.repository.InvoiceApiHolder
import app.sell.repository.SellRepository
import app.sell.ui.FeeDetailsScreen
import app.sell.ui.HomeCleaningStatementScreen
import app.sell.ui.InvoiceApplyScreen
import app.sell.ui.OrderRecordScreen
import app.sell.ui.OrderListScreen
import com.bribelix.android.sell.viewmodel.OrderListViewModel
import com.bribelix.android.sell.api.CommissionApiService
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import app.sell.ui.SellBlingListScreen
import app.user.UserPreferences
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.BillingApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.sell.api.InvoiceApiService
import com.bribelix.android.sell.api.InvoiceTitleApiService
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fee details, the bill list, a customer's commission orders, the orders of a day, the home-cleaning statement and the invoice application against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellScreensBTest {
    @get:Rule val compose = createComposeRule()
    /**
     * The last StubApi created by login; stop() shuts it down after each test.
     */
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /**
     * A fresh back-end is created per test, so state posted by one test, such as an invoice,
     * cannot leak into another.
     */
    private fun login(mobile: String, password: String) = StubApi(mobile, password).also { stub = it }

    /** The fee bills of the last month: the fee charged on 11-20 with its code and amount. */
    @Test fun feeDetailsShowTheMonthsBills() {
        val api = login("13800000001", "admin123")
        com.bribelix.android.content.datedNow(api.baseUrl, "feeBills", "trxTime") { it.get("userId").asInt == 1 }
        val vm = FeeDetailsViewModel(api.create(FeeAccountApiService::class.java))
        compose.setContent { FeeDetailsScreen(onBackClick = {}, viewModel = vm) }
        // The wait ends on records or on an error, and the next assertion tells the two apart.
        StubApi.awaitMain { vm.stateFlow.value.records.isNotEmpty() || vm.stateFlow.value.error != null }
        compose.waitForIdle()
        assertEquals(null, vm.stateFlow.value.error)
        compose.onNodeWithText("FEE").assertExists()
        // The amount shows signed and with two decimals, since a fee is a charge.
        compose.onNodeWithText("-12.00").assertExists()
    }

    /** The salesman has no paid bill in the last month; the 全部 tab lists the month's bills by their numbers. */
    @Test fun billListShowsTheSalesmansBills() {
        val api = login("13800000002", "sales123")
        // Only the bill whose id is BL2 is passed to datedNow; it is the one the 全部 tab is
        // expected to list.
        com.bribelix.android.content.datedNow(api.baseUrl, "billings") { it.get("id").asString == "BL2" }
        val vm = SellBlingListViewModel(api.create(BillingApiService::class.java), UserPreferences(ApplicationProvider.getApplicationContext()))
        compose.setContent { SellBlingListScreen(vm, rememberNavController()) }
        // The wait lasts until the first load has moved the list state off IncomeCategory; only
        // then is the tab tapped.
        StubApi.awaitMain { vm.list.value !is app.sell.state.IncomeCategory }
        compose.waitForIdle()
        compose.onNodeWithText("全部").performClick()
        // Tapping 全部 starts the load of the orders, so the test waits for them before looking for
        // a bill number.
        StubApi.awaitMain { vm.orders.value.isNotEmpty() }
        compose.waitForIdle()
        // The first order's billingNo must be present exactly once on screen.
        compose.onNodeWithText(vm.orders.value.first().billingNo).assertExists()
    }

    /** 13800000002's statement, its paid distribution orders dated today, once its first page has answered. */
    private fun statementWithIncome(): HomeCleaningStatementViewModel {
        // Paid distribution orders are prepared before the view model is built, so the statement's
        // first page contains them.
        val api = login("13800000002", "sales123")
        com.bribelix.android.content.datedNow(api.baseUrl, "distributionOrders", "created_at") { it.get("pay_status").asInt == 1 }
        val context = ApplicationProvider.getApplicationContext<Application>()
        val vm = HomeCleaningStatementViewModel(
            SellRepository(api.create(SellApiService::class.java), api.create(CapitalApiService::class.java), api.create(OrderApiService::class.java)),
            InvoiceTitleWrapper(8), TokenStore(context), SavedStateHandle(mapOf("token" to "t")))
        compose.setContent { HomeCleaningStatementScreen(rememberNavController(), vm) }
        // The helper returns as soon as lines or an error arrive; each caller decides which
        // outcome it expects.
        StubApi.awaitMain { vm.uiState.value.rakeBackList.isNotEmpty() || vm.uiState.value.error != null }
        return vm
    }

    /** The income tab lists the rake-backs of the user's distribution orders, each with its type, time and amount. */
    @Test fun statementShowsTheIncome() {
        val vm = statementWithIncome()
        compose.waitForIdle()
        assertEquals(null, vm.uiState.value.error)
        val first = vm.uiState.value.rakeBackList.first()
        // The price of the first rake-back line is matched as exact text.
        compose.onNodeWithText(first.rakeBackPrice).assertExists()
        // Labels and type names repeat on every line, so onFirst is used to accept several
        // matches.
        listOf("收入类型:", first.typeName).forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
    }

    /** A failed page keeps the income lines, 加载失败，点击重试 below them; its tap loads the tab again from page 1. */
    @Test fun statementFailedPageKeepsTheLinesAndRetries() {
        val vm = statementWithIncome()
        // These are the lines of page 1; after the retry they are compared again, to show that the
        // retry did not append or drop any.
        val lines = vm.uiState.value.rakeBackList
        // A failed page is simulated by writing the state directly, with the lines left in place
        // and loadMoreStatus set to ERROR.
        vm.uiState.value = vm.uiState.value.copy(error = "获取收入明细失败", loadMoreStatus = LoadMoreStatus.ERROR)
        compose.waitForIdle()
        compose.onNodeWithText(lines.first().rakeBackPrice).assertExists()
        // The retry row sits below the lines and may be off-screen, so the scrollable node is
        // scrolled until that text is composed.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("加载失败，点击重试"))
        compose.onNodeWithText("加载失败，点击重试").performClick()
        // The retry counts as finished only when the error is cleared, loading has stopped and the
        // status is no longer ERROR.
        StubApi.awaitMain { vm.uiState.value.let { it.error == null && !it.isLoading && it.loadMoreStatus != LoadMoreStatus.ERROR } }
        // Equal lists mean the reload started from page 1 again: appending the fresh page would
        // have doubled the lines.
        assertEquals(lines, vm.uiState.value.rakeBackList)
    }

    /** With an email and the default title picked, 提交申请 posts the application: the invoice list holds it. */
    @Test fun applyPostsTheInvoice() {
        val api = login("13800000001", "admin123")
        val invoices = api.create(InvoiceApiService::class.java)
        // The invoice service is kept in a local so that the test can query the stub directly
        // after the submit.
        val vm = InvoiceApplyViewModel(InvoiceApiHolder(invoices), InvoiceTitleWrapper(api.create(InvoiceTitleApiService::class.java), 7))
        var submitted = false
        compose.setContent { InvoiceApplyScreen(vm, "O1", "PO202612100001", onSubmitSuccess = { submitted = true }) }
        // The titles must be loaded first, because the next lines pick the first of them.
        StubApi.awaitMain { vm.uiState.value.invoiceTitles.isNotEmpty() }
        // The email and the title are set through the callbacks that InvoiceApplyCallbacks
        // returns, not by typing into the fields.
        app.sell.ui.InvoiceApplyCallbacks(vm, 1)("a@b.cn")
        app.sell.ui.InvoiceApplyCallbacks(vm, 2)(vm.uiState.value.invoiceTitles.first())
        compose.waitForIdle()
        // The button may be below the fold, so it is scrolled into view before the click.
        compose.onNodeWithText("提交申请").performScrollTo().performClick()
        // The screen reports the success from its frames (an effect), which waitForIdle runs.
        StubApi.awaitMain("the submit's success or error") { compose.waitForIdle(); submitted || vm.uiState.value.errorMessage != null }
        assertEquals(null, vm.uiState.value.errorMessage)
        // A range wide enough to hold any date is used; a count of exactly one assumes the fresh
        // stub held no invoice before this submit.
        assertEquals(1, runBlocking { invoices.getInvoiceList("2000-01-01 00:00:00", "2099-12-31 23:59:59").data!!.list.size })
    }

    /** The commission orders of a shop (102, the salesman's: his distribution customers') show with their ship address. */
    @Test fun commissionOrdersOfACustomer() {
        val api = login("13800000002", "sales123")
        val vm = OrderRecordViewModel(InvoiceTitleWrapper(api.create(CommissionApiService::class.java), 6))
        // The shop id and the range are passed as the route would pass them.
        compose.setContent { OrderRecordScreen("102", "2026-11-01 00:00:00", "2026-12-31", vm, rememberNavController()) }
        StubApi.awaitMain { vm.recordFlow.value.orderList.isNotEmpty() || vm.recordFlow.value.error != null }
        compose.waitForIdle()
        assertEquals(null, vm.recordFlow.value.error)
        // The address can appear on several orders, so only the first match is required.
        compose.onAllNodesWithText("朝阳区 团结湖 5 号楼").onFirst().assertExists()
    }

    /** The orders of 2026-12-10 show by their serial numbers. */
    @Test fun ordersOfADay() {
        val api = login("13800000001", "admin123")
        val vm = OrderListViewModel(SellRepository(api.create(SellApiService::class.java), api.create(CapitalApiService::class.java), api.create(OrderApiService::class.java)))
        // The date is the one whose orders are expected; the serial number checked below belongs
        // to that day.
        compose.setContent { OrderListScreen("2026-12-10", vm, rememberNavController()) }
        StubApi.awaitMain { vm.summaryFlow.value.isNotEmpty() || vm.errorFlow.value != null }
        compose.waitForIdle()
        assertEquals(null, vm.errorFlow.value)
        // The number is matched together with its label, as the whole text of one node.
        compose.onNodeWithText("订单编号：PO202612100001").assertExists()
    }

    /** 取消订单 on a bill of the 全部 tab posts the cancel (status 8): the list shows 操作成功. */
    @Test fun cancelABill() {
        val api = login("13800000002", "sales123")
        // The same BL2 preparation as the bill list test is used, so that the 全部 tab has a bill
        // with a cancel button.
        com.bribelix.android.content.datedNow(api.baseUrl, "billings") { it.get("id").asString == "BL2" }
        val vm = SellBlingListViewModel(api.create(BillingApiService::class.java), UserPreferences(ApplicationProvider.getApplicationContext()))
        compose.setContent { SellBlingListScreen(vm, rememberNavController()) }
        StubApi.awaitMain { vm.list.value !is app.sell.state.IncomeCategory }
        compose.onNodeWithText("全部").performClick()
        StubApi.awaitMain { vm.orders.value.isNotEmpty() }
        compose.waitForIdle()
        // Only the first bill's cancel is tapped; it is scrolled into view because the button may
        // be off-screen.
        compose.onAllNodesWithText("取消订单").onFirst().performScrollTo().performClick()
        // The wait ends on either outcome; an ErrorResult then fails the 操作成功 check below.
        StubApi.awaitMain { vm.list.value is app.sell.state.SuccessMessage || vm.list.value is app.sell.state.ErrorResult }
        compose.waitForIdle()
        compose.onNodeWithText("操作成功").assertExists()
    }

    /** The 提现明细 tab lists the user's home-cleaning withdrawals (status, amount, date), fetched with the distribution token. */
    @Test fun statementShowsTheWithdrawals() {
        val api = login("13800000002", "sales123")
        // A distribution token is fetched from the stub first; any null in the chain throws and
        // fails the test early.
        val token = runBlocking { api.create(com.bribelix.android.sell.api.JqApiService::class.java).getFenxiaoToken("wxu-0002", "13800000002").body()!!.data!!.token!! }
        val context = ApplicationProvider.getApplicationContext<Application>()
        // This time the fetched token is the one placed in SavedStateHandle, so the withdrawal
        // request carries a token the stub issued.
        val vm = HomeCleaningStatementViewModel(
            SellRepository(api.create(SellApiService::class.java), api.create(CapitalApiService::class.java), api.create(OrderApiService::class.java)),
            InvoiceTitleWrapper(api.create(com.bribelix.android.sell.api.JqApiService::class.java), 8), TokenStore(context), SavedStateHandle(mapOf("token" to token)))
        compose.setContent { HomeCleaningStatementScreen(rememberNavController(), vm) }
        // The initial load must end before the tab is switched, so that its result cannot
        // overwrite the withdrawal load.
        StubApi.awaitMain { !vm.uiState.value.isLoading }
        compose.waitForIdle()
        compose.onNodeWithText("提现明细").performClick()
        // Switching to the 提现明细 tab starts the withdrawal load that this wait covers.
        StubApi.awaitMain { vm.uiState.value.withdrawRecordList.isNotEmpty() || vm.uiState.value.error != null }
        compose.waitForIdle()
        assertEquals(null, vm.uiState.value.error)
        compose.onNodeWithText("2026-12-05 10:00:00").assertExists()
        // Labels repeat on every record, so each lookup only needs a first match.
        listOf("提现状态:", "wechat", "提现金额:", "5.00").forEach { compose.onAllNodesWithText(it).onFirst().assertExists() }
    }
}
