/*
 * Signs in as a salesman, stores a matching UserInfo, and composes SellBlingCreateScreen over
 * SellBlingCreateViewModel. The ViewModel's billing and stock APIs come from the same back-end.
 * Once products load, the test sets a quantity of one for the first product and presses 提交订单. It
 * then reads the bill list back and finds the new bill by the id the success state carries.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.sell.state.UiState
import app.sell.ui.SellBlingCreateScreen
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.BillingApiService
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create a bill: the shop's products from the stub back-end, and the bill posted for one of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellBlingCreateScreenTest {
    @get:Rule val compose = createComposeRule()
    /**
     * Nullable so the After method stops a back-end only when the test got as far as starting one.
     */
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /** The salesman's shop products are listed; one of the first, then 提交订单, creates a bill of it. */
    @Test fun listsProductsAndPostsTheBill() {
        val api = StubApi("13800000002", "sales123").also { stub = it }
        val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
        runBlocking {
            // The saved shop id "102" and user id 2 tie the session to this salesman's shop.
            prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", "102", "", "13800000002", "", false, 2, false, false, "", "", 0, listOf("salesman"), "", "0"))
        }
        val billing = api.create(BillingApiService::class.java)
        val vm = SellBlingCreateViewModel(billing, api.create(StockApiService::class.java), prefs)
        compose.setContent { SellBlingCreateScreen(vm, rememberNavController()) }
        // Products load once the screen composes; waitForIdle then lets the list render before the
        // text lookup.
        StubApi.awaitMain { vm.sellProducts.value.isNotEmpty() }
        compose.waitForIdle()
        val product = vm.sellProducts.value.first()
        compose.onNodeWithText(product.name).assertExists()

        // ProductQuantityUpdater returns a function, and calling it with 1.0 sets this product's
        // quantity to one.
        app.ui.compose.ProductQuantityUpdater(7, vm, product)(1.0)
        // A positive total shows the quantity took effect, so the order has a line to post.
        StubApi.awaitMain { vm.total.value > 0.0 }
        compose.waitForIdle()
        compose.onNodeWithText("提交订单").performClick()
        // Waiting for either outcome lets an error end the wait; the next line fails on anything
        // but success.
        StubApi.awaitMain { vm.state.value is UiState.Success || vm._errorState.value != null }
        assertTrue(vm.state.value is UiState.Success)
        // The query spans a wide time window so the new bill falls inside it whatever createdAt
        // the back-end gives it.
        val bills = runBlocking { billing.getBillingList(queryStartTime = "2000-01-01 00:00:00", queryEndTime = "2099-12-31 23:59:59").body()!!.data!!.list }
        val bill = bills.first { it.id == (vm.state.value as UiState.Success).billingId }
        // The bill must hold exactly one line: the chosen product with a count of 1.
        assertEquals(product.id to 1, bill.stockChangeItemsList.single().let { it.productId to it.nums })
    }
}
