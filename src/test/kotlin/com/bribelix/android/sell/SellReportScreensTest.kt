/*
 * Each test here builds a sell report view model on a per-test StubApi back-end and hands it to
 * its Compose screen. It then waits until the view model holds either data or an error, and checks
 * that the screen shows values read back from that same state. Assertions compare against the
 * loaded data rather than fixed strings, so they hold whatever the stub returns. The one StubApi
 * of a test is kept in a field so that it can be stopped afterwards.
 */
package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.sell.repository.SellRepository
import app.sell.ui.CommissionStatisticsScreen
import app.sell.ui.ShippingStatisticsScreen
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel
import app.sell.ui.UserSalesDetailScreen
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bribelix.android.sell.api.CommissionApiService
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
import org.junit.Assert.assertEquals
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sell report screens against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SellReportScreensTest {
    @get:Rule val compose = createComposeRule()
    /**
     * Set by each test when it creates its back-end; it stays null if a test fails before that,
     * which the safe call in stop() allows.
     */
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /**
     * All three services come from the same StubApi, so the repository talks to the back-end the
     * test logged into.
     */
    private fun sellRepository(s: StubApi) =
        SellRepository(s.create(SellApiService::class.java), s.create(CapitalApiService::class.java), s.create(OrderApiService::class.java))

    /** A salesman's sales detail (route userSalesDetail/...): the products he sold in the range are listed. */
    @Test fun userSalesDetailListsTheSalesmansProducts() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = UserSalesDetailViewModel(sellRepository(s))
        compose.setContent { UserSalesDetailScreen("李娜", "wxu-0002", "2025-01-01", "2030-12-31", null, vm) }
        // The condition is true on success or on error, so a failed load ends the wait and the
        // assertion below reports the error text.
        StubApi.awaitMain { vm.salesDetailState.value != null || vm.errorState.value != null }
        compose.waitForIdle()
        val detail = vm.salesDetailState.value
        // The message is the error state's text, so a failed load shows why it failed instead of a
        // bare assertion failure.
        assertTrue(vm.errorState.value.toString(), detail != null && detail.orderItems.isNotEmpty())
        // The !! cannot throw here, because the assertion above already proved that detail is
        // non-null.
        assertTrue(compose.onAllNodesWithText(detail!!.orderItems.first().productName!!).fetchSemanticsNodes().isNotEmpty())
        assertTrue(compose.onAllNodesWithText("李娜").fetchSemanticsNodes().isNotEmpty())
        assertTrue(compose.onAllNodesWithText("合计").fetchSemanticsNodes().isNotEmpty())
    }

    /** 佣金统计 (route commission_statistics): the total in yuan and one row per shop; a row opens that shop's orders of the range. */
    @Test fun commissionStatisticsShowsShopsAndOpensTheirOrders() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = CommissionStatisticsViewModel(s.create(CommissionApiService::class.java))
        // The range is written into the state before setContent, so the screen's first load uses
        // it; the click check at the end expects the same two dates.
        vm._state.value = vm._state.value.copy(startTime = "2025-01-01", endTime = "2030-12-31")
        var opened: Triple<String, String, String>? = null
        compose.setContent { CommissionStatisticsScreen(onNavigateUp = {}, onNavigateToOrderDetail = { a, b, c -> opened = Triple(a, b, c) }, viewModel = vm) }
        // The test waits for loading to end together with either rows or an error, so that it does
        // not read a half-filled state.
        StubApi.awaitMain { !vm._state.value.isLoading && (vm._state.value.commissionList.isNotEmpty() || vm._state.value.error != null) }
        compose.waitForIdle()
        val state = vm._state.value
        assertTrue(state.error.toString(), state.commissionList.isNotEmpty())
        // The first commit's CommissionSummaryContent: 总佣金 in the kit's amount text beside its ￥ badge. The loader
        // resumes on the stub's thread, so the screen may take the loaded state a moment after the view model holds it.
        val total = "¥" + String.format("%.2f", state.totalCommission / 100.0)
        // The amount is in cents divided by 100 with two decimals: for example, 12345 becomes
        // "¥123.45". The half-width ¥ here differs from the full-width ￥ badge checked next, so
        // each lookup matches its own node.
        compose.waitUntil(15_000) { compose.onAllNodesWithText(total).fetchSemanticsNodes().isNotEmpty() }
        // onNodeWithText needs exactly one match, so this also fails if the total text appears
        // twice.
        compose.onNodeWithText(total).assertExists()
        compose.onNodeWithText("￥").assertExists()
        val first = state.commissionList.first()
        compose.onNodeWithText(first.shopGroupName).performClick()
        // The callback must receive the shop's id together with the range set in the state, in
        // that order.
        assertEquals(Triple(first.shopId, "2025-01-01", "2030-12-31"), opened)
    }

    /** 发货数据统计 (route shipping_statistics): one table row per day of the month's shipments. */
    @Test fun shippingStatisticsTablesTheDays() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        // This runs before the view model is built, so the shipped orders the predicate selects
        // are prepared before the screen's first request.
        com.bribelix.android.content.datedNow(s.baseUrl, "distributionOrders", "created_at") { it.get("ship_status").asInt == 1 }
        val vm = ShippingStatisticsViewModel(sellRepository(s))
        compose.setContent { ShippingStatisticsScreen(null, vm) }
        // This waits only for loading to end; an empty list or an error is caught by the assertion
        // below, with the error as its message.
        StubApi.awaitMain { !vm.uiState.value.isLoading }
        compose.waitForIdle()
        val days = vm.uiState.value.data?.productList.orEmpty()
        assertTrue(vm.uiState.value.error.toString(), days.isNotEmpty())
        // The first row's day label must be on screen, which ties the table to the loaded list.
        assertTrue(compose.onAllNodesWithText(days.first().days).fetchSemanticsNodes().isNotEmpty())
    }
}
