/*
 * Signs in as a salesman on the stub back-end, copies that user's shop ids into UserPreferences,
 * and builds SalesmanStockViewModel on them. The test runs the stock load once itself so it knows
 * the expected total. It then composes SalesmanStockScreen and waits until that total appears as
 * text.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.sell.repository.SellRepository
import app.sell.state.PendingStockUiState
import app.sell.state.ResultState
import app.sell.state.TeamInfoState
import app.sell.state.UiState3
import app.sell.ui.SalesmanStockScreen
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanStockViewModel
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel.WalletDistributionState
import com.bribelix.android.user.api.UserApiService
import app.sell.state.LoadPendingStockTask
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** Salesman stock: the stock screen shows the totals of the shop stock its ViewModel loaded from the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalesmanStockScreenTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun salesmanStockScreenListsTheShopStock() {
        val s = stub
        // signedIn runs first so the preferences hold the user's shop ids before the ViewModel
        // reads them.
        val vm = SalesmanStockViewModel(s.create(StockApiService::class.java), signedIn(s))
        // Loading directly, outside the screen, gives stockItems values to compute the expected
        // figure from.
        runBlocking { app.sell.state.loadSalesmanStockTask(vm) }
        // A bare NavController on the composition's context is enough, since the test never
        // navigates.
        compose.setContent { SalesmanStockScreen(NavController(LocalContext.current), vm) }
        assertTrue(vm.stockItems.value.isNotEmpty())
        // The expected text is the sum of availableStock over all loaded items; items holding 3
        // and 5 would give "8".
        val available = vm.stockItems.value.sumOf { it.availableStock }.toString()
        // The screen loads again on entry, showing its spinner (the first commit's SalesmanStockScreenContent) till then.
        StubApi.awaitMain { compose.onAllNodesWithText(available).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun signedIn(s: StubApi): UserPreferences {
        val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
        // The user record comes from getUserInfo for the signed-in account; both !! fail the test
        // if the body or its data is missing.
        val u = runBlocking { s.create(UserApiService::class.java).getUserInfo().body()!!.data!! }
        runBlocking {
            // Only the shop ids, mobile and user id come from that record, with "salesman" as role
            // and roles list; the other fields get empty or default values.
            prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", u.userShopId, u.teamStockShopId, u.mobile, "", false,
                u.userId, false, false, "", "", 0, listOf("salesman"), "", "0"))
        }
        return prefs
    }
}
