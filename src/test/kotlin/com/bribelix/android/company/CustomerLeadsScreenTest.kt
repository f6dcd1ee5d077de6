/*
 * Drives the customer leads and purchase record Compose screens under Robolectric against a
 * CompanyStub signed in as the salesman. Each test wires its ViewModel from stub.api() services,
 * with the service types inferred from the constructor. It then waits through settle for the
 * ViewModel state to fill before looking up nodes. The first test records what the tag callback
 * receives when a lead is tapped. The second fetches a JQ token straight from the wallet service
 * and passes it to the purchase record screen.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.compose.CustomerLeadsManagementScreen
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Customer leads: the screen fetches the JQ token, then lists the salesman's leads; a tap opens the purchase record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerLeadsScreenTest {
    @get:Rule val rule = createComposeRule()
    /**
     * JUnit makes a new instance per test, so each test gets its own stub, and stop() shuts it
     * down afterwards.
     */
    private val stub = CompanyStub("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun listsTheLeadsAndOpensAPurchaseRecord() {
        val vm = CustomerManagementViewModel(stub.api(), stub.api())
        // Only onTagClick sets this, so if the tap never reaches the callback the !! below fails
        // the test.
        var opened: Pair<String, String>? = null
        rule.setContent { CustomerLeadsManagementScreen(onNavigateUp = {}, onTagClick = { id, token -> opened = id to token }, viewModel = vm) }
        // Node checks made before this would see an empty list, because the leads arrive
        // asynchronously after the token fetch.
        settle(vm.stateFlow) { it.userList.isNotEmpty() }
        // Tab 0 asks for leads only: 小赵 has none.
        rule.onNodeWithText("小赵").assertDoesNotExist()
        assertEquals(3, vm.stateFlow.value.availableTags.size)
        rule.onNodeWithText("陈阿姨").performClick()
        // 9001 is the id the stub holds for 陈阿姨. The token is checked only for being non-empty,
        // because its value comes from the stub.
        assertEquals("9001", opened!!.first)
        assertTrue(opened!!.second.isNotEmpty())
    }

    @Test fun purchaseRecordListsTheUsersPaidOrdersWithTheRouteToken() {
        // getJqToken is a suspend call, hence runBlocking; body()!! fails the test if the stub
        // answers without a body.
        val token = kotlinx.coroutines.runBlocking { stub.api<com.bribelix.android.sell.api.WalletApiService>().getJqToken() }.body()!!.data.token
        val vm = com.bribelix.android.company.viewmodel.UserOrderListViewModel(stub.api(), stub.api())
        rule.setContent { app.ui.compose.PurchaseRecordScreen(userId = "9001", token = token, onNavigateUp = {}, model = vm) }
        // Both conditions are needed: an empty list while loading is still in progress must not
        // count as done.
        settle(vm.state) { !it.isLoading && it.orderList.isNotEmpty() }
        rule.onNodeWithText("订单编号：D1001").assertExists()
        rule.onNodeWithText("订单编号：D1002").assertExists()
    }
}
