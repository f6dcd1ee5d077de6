/*
 * Drives the invoice list, invoice detail and invoice order-list Compose screens under Robolectric
 * against a StubApi backend. Each test first creates its data through the service interfaces
 * (applyInvoice, and createOrder for the item-price test), then builds the view model directly
 * over those services and sets the screen as content. Before each assertion it waits on the view
 * model's uiState with StubApi.awaitMain, alternating with compose.waitForIdle so the screen
 * recomposes from the new state. Most waits also end on a non-null error, so a failed load stops
 * the wait and the text assertions that follow fail.
 */
package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import app.sell.ui.InvoiceDetailScreen
import app.sell.ui.InvoiceListScreen
import app.sell.ui.InvoiceOrderListScreen
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.CreateOrderRequest
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.api.OrderItemRequest
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import app.sell.repository.InvoiceRepository
import app.sell.repository.SellApiHolder
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.assertTrue
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.InvoiceApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.data.model.InvoiceApplyRequest
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** Issued invoices: the list shows the invoices the user applied for in the last month; the detail shows the invoice's order and deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvoiceScreensTest {
    @get:Rule val compose = createComposeRule()
    /**
     * JUnit builds a new instance for each test, so each test gets its own StubApi, which stop()
     * shuts down afterwards.
     */
    private val stub = StubApi("13800000001", "admin123")

    @After fun stop() = stub.stop()

    @Test fun listShowsTheAppliedInvoice() {
        val api = stub.create(InvoiceApiService::class.java)
        // The invoice for order O1 is applied for before the view model exists, so its first load
        // already finds it.
        runBlocking { api.applyInvoice(InvoiceApplyRequest("O1", "IT1", 1, "a@b.cn")) }
        val vm = InvoiceListViewModel(api)
        // The wait runs before setContent, so the view model starts loading when it is
        // constructed; either a non-empty list or an error ends the wait.
        StubApi.awaitMain { vm.uiState.value.invoiceList.isNotEmpty() || vm.uiState.value.error != null }
        compose.setContent { InvoiceListScreen(rememberNavController(), vm) }
        // The screen loads the list again as it shows.
        compose.waitForIdle()
        // Waiting for isLoading to clear makes the assertions below read the finished reload
        // rather than a list shown mid-load.
        StubApi.awaitMain { !vm.uiState.value.isLoading }
        compose.waitForIdle()
        compose.onNodeWithText("开票金额").assertExists()
        // The list card shows the amount that detailShowsTheAmountWithCents also asserts for O1's
        // invoice, with two decimals.
        compose.onNodeWithText("¥7680.00").assertExists()
    }

    @Test fun detailShowsTheOrderAndDeletesTheInvoice() {
        val api = stub.create(InvoiceApiService::class.java)
        runBlocking { api.applyInvoice(InvoiceApplyRequest("O1", "IT1", 1, "a@b.cn")) }
        // The date window is wide enough to take in any invoice, and single() fails unless the
        // applyInvoice above left exactly one.
        val id = runBlocking { api.getInvoiceList("2000-01-01 00:00:00", "2099-12-31 23:59:59").data!!.list.single().id }
        val vm = InvoiceDetailViewModel(InvoiceRepository(api), SellApiHolder(stub.create(SellApiService::class.java)))
        var back = false
        compose.setContent { InvoiceDetailScreen(id, onBackClick = { back = true }, model = vm) }
        StubApi.awaitMain { vm.uiState.value.invoiceDetail != null || vm.uiState.value.error != null }
        compose.waitForIdle()
        StubApi.awaitMain { vm.uiState.value.orderDetail != null || vm.uiState.value.error != null }
        compose.waitForIdle()
        // The basic info and the goods card's 订货单编号 cell both show the order's serial.
        assertEquals(2, compose.onAllNodesWithText("PO202612100001").fetchSemanticsNodes().size)
        compose.onNodeWithText("订货单编号").assertExists()
        compose.onNodeWithText("a@b.cn").assertExists() // 发票信息's 收件邮箱
        compose.onNodeWithText("洗洁精整箱").assertExists()
        compose.onNodeWithText("删除").performClick()
        // Also matching on a click action picks the dialog's confirm button, not another node with
        // the same text.
        compose.onNode(hasText("确认删除") and hasClickAction()).performClick()
        StubApi.awaitMain { back }
        // Checks the backend itself: after the delete, the same wide window returns no invoices.
        assertTrue(runBlocking { api.getInvoiceList("2000-01-01 00:00:00", "2099-12-31 23:59:59").data!!.list.isEmpty() })
    }

    /** The detail's 开票金额 is the order's amount in yuan with two decimals. */
    @Test fun detailShowsTheAmountWithCents() {
        val api = stub.create(InvoiceApiService::class.java)
        runBlocking { api.applyInvoice(InvoiceApplyRequest("O1", "IT1", 1, "a@b.cn")) }
        val id = runBlocking { api.getInvoiceList("2000-01-01 00:00:00", "2099-12-31 23:59:59").data!!.list.single().id }
        val vm = InvoiceDetailViewModel(InvoiceRepository(api), SellApiHolder(stub.create(SellApiService::class.java)))
        compose.setContent { InvoiceDetailScreen(id, onBackClick = {}, model = vm) }
        StubApi.awaitMain { vm.uiState.value.invoiceDetail != null || vm.uiState.value.error != null }
        compose.waitForIdle()
        compose.onNodeWithText("¥7680.00").assertExists()
    }

    /** The goods table shows an item's unit and line prices in yuan with their cents (29.90 a bottle, two bottles 59.80). */
    @Test fun detailShowsTheItemPricesWithCents() {
        val order = runBlocking {
            stub.create(OrderApiService::class.java)
                .createOrder(CreateOrderRequest("王经理", "13800000001", "望京街 1 号", 110105, "L1", listOf(OrderItemRequest("G1", 2, 1)))).body()!!.data!!
        }
        // Fetches the order's pay/h5 page from the stub's base URL before the invoice application;
        // the response body is not used.
        URL(stub.baseUrl + "pay/h5/" + order.id).readText()
        val api = stub.create(InvoiceApiService::class.java)
        runBlocking { api.applyInvoice(InvoiceApplyRequest(order.id, "IT1", 1, "a@b.cn")) }
        // As in the other detail tests, single() requires that exactly one invoice exists, here
        // the one for the new order.
        val id = runBlocking { api.getInvoiceList("2000-01-01 00:00:00", "2099-12-31 23:59:59").data!!.list.single().id }
        val vm = InvoiceDetailViewModel(InvoiceRepository(api), SellApiHolder(stub.create(SellApiService::class.java)))
        compose.setContent { InvoiceDetailScreen(id, onBackClick = {}, model = vm) }
        StubApi.awaitMain { vm.uiState.value.invoiceDetail != null || vm.uiState.value.error != null }
        compose.waitForIdle()
        StubApi.awaitMain { vm.uiState.value.orderDetail != null || vm.uiState.value.error != null }
        compose.waitForIdle()
        compose.onNodeWithText("¥29.90").assertExists()
        // 开票金额, the item's line price and the total row.
        assertEquals(3, compose.onAllNodesWithText("¥59.80").fetchSemanticsNodes().size)
    }

    /** The orders to invoice: the completed order (orderState 3, not yet invoiced) with its 开票申请 button. */
    @Test fun orderListLoadsTheCompletedOrders() {
        val vm = InvoiceOrderListViewModel(stub.create(CompanyApiService::class.java))
        compose.setContent { InvoiceOrderListScreen(model = vm) }
        compose.waitForIdle()
        // There is no error escape in this wait: it ends only once loading is over and at least
        // one order is present.
        StubApi.awaitMain { !vm.uiState.value.isLoading && vm.uiState.value.orders.isNotEmpty() }
        compose.waitForIdle()
        // distinct() reducing to exactly [3] proves that every loaded order has orderState 3.
        assertEquals(listOf(3), vm.uiState.value.orders.map { it.orderState }.distinct())
        compose.onNodeWithText("PO202612050002", substring = true).assertExists()
        compose.onNodeWithText("开票申请").assertExists()
    }
}
