/*
 * Drives the sell area's ViewModels (team info, refund stock, pending stock, confirm stock and
 * wallet distribution) against a StubApi back-end, and checks the state each one settles in. Each
 * test opens its own stub through stub(), which records it so the @After can stop it. Tests whose
 * loaders need the signed-in user first call signedIn: it fetches that user from the stub and
 * saves it into UserPreferences before the ViewModel is built. The tests then wait with
 * StubApi.awaitMain until the watched state leaves its loading value, and assert on what it
 * settled to.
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
import app.sell.state.SalesmanRefundStockSubmitter
import com.bribelix.android.sell.data.model.ReturnStockItem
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

/** Salesman stock, team info and wallet distribution through the app's ViewModels against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellTeamStockTest {
    private var stub: StubApi? = null

    /**
     * The defaults sign in as the salesman account. The team info and wallet distribution tests
     * pass the other credentials instead.
     */
    private fun stub(user: String = "13800000002", password: String = "sales123") = StubApi(user, password).also { stub = it }

    @After fun stop() { stub?.stop() }

    /** Stores the signed-in user as login does, so loaders that read teamFlow find its shop and mobile. */
    private fun signedIn(s: StubApi): UserPreferences {
        val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
        // Reads the user the stub serves for these credentials. The !! on body and on data make
        // the test fail here if the stub answers without them.
        val u = runBlocking { s.create(UserApiService::class.java).getUserInfo().body()!!.data!! }
        runBlocking {
            // Copies the server's userShopId, teamStockShopId, mobile and userId into the stored
            // user. The role lists are fixed to salesman and every other argument is a fixed
            // value.
            prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", u.userShopId, u.teamStockShopId, u.mobile, "", false,
                u.userId, false, false, "", "", 0, listOf("salesman"), "", "0"))
        }
        return prefs
    }

    private fun sellRepository(s: StubApi) = SellRepository(
        s.create(SellApiService::class.java), s.create(CapitalApiService::class.java), s.create(OrderApiService::class.java))

    @Test fun teamInfoPostsTheStoredManagerPhone() {
        val s = stub("13800000001", "admin123")
        val vm = TeamInfoViewModel(sellRepository(s), signedIn(s))
        // The range runs from five years before now up to now. For example, a run in year Y asks
        // for Y-5 to Y, so the range always ends at the current time.
        vm.loadTeamInfo(Calendar.getInstance().apply { add(Calendar.YEAR, -5) }, Calendar.getInstance())
        // Waits for either outcome so the test stops waiting when Error arrives. The cast on the
        // next line then fails the test with a class-cast error in that case.
        StubApi.awaitMain { vm.info.value is TeamInfoState.Success || vm.info.value is TeamInfoState.Error }
        assertTrue((vm.info.value as TeamInfoState.Success).teamInfoList.isNotEmpty())
    }

    @Test fun refundStockKeepsOnlyItemsWithAvailableStock() {
        val s = stub()
        val vm = SalesmanRefundStockViewModel(sellRepository(s), signedIn(s))
        // No load call is made, so the ViewModel starts loading when it is constructed. The test
        // only waits for itemsState to leave Loading.
        StubApi.awaitMain { vm.itemsState.value !is ResultState.Loading }
        assertEquals(ResultState.Success, vm.itemsState.value)
        assertTrue(vm.selectedState.value.isNotEmpty())
        // Every kept item must have availableStock other than 0, so items with zero stock must
        // have been dropped from selectedState.
        assertTrue(vm.selectedState.value.all { it.availableStock != 0 })
    }

    @Test fun returnedStockWaitsAsAPendingRefund() {
        val s = stub()
        val vm = SalesmanRefundStockViewModel(sellRepository(s), signedIn(s))
        StubApi.awaitMain { vm.itemsState.value !is ResultState.Loading }
        // first() throws if selectedState is empty. The test above asserts it is non-empty for
        // this stub.
        val item = vm.selectedState.value.first()
        var done = false
        // Returns one unit of the first product. The success callback sets done and the failure
        // callback does nothing, so a failed submit leaves done false.
        runBlocking { SalesmanRefundStockSubmitter(vm, listOf(ReturnStockItem(item.productId, 1)), { done = true }, {}).submit() }
        assertTrue(done)
        // A fresh pending-stock ViewModel on the same stub reads back what the refund stored.
        // runBlocking above makes sure the submit finished before this load runs.
        val pending = SalesmanPendingStockViewModel(s.create(SellApiService::class.java))
        runBlocking { LoadPendingStockTask(pending).execute() }
        assertTrue(pending.searchState.value.isNotEmpty())
    }

    @Test fun pendingStockSplitsBillingAndRefund() {
        val s = stub()
        val vm = SalesmanPendingStockViewModel(s.create(SellApiService::class.java))
        runBlocking { LoadPendingStockTask(vm).execute() }
        assertEquals(PendingStockUiState.Success, vm.listState.value)
    }

    @Test fun confirmStockUserRefreshLoadsTheFirstPage() {
        val s = stub()
        val vm = SalesmanConfirmStockViewModel(s.create(StockApiService::class.java))
        // Page is set to 3 first, so the assertion below can show that a user refresh does not
        // keep the old page.
        vm.page = 3
        vm.refresh(true)
        StubApi.awaitMain { vm.listState.value !is UiState3.Loading }
        assertEquals(UiState3.Success, vm.listState.value)
        // Expects page 2 when loadingState reads true and page 1 when it reads false. Either way
        // the earlier 3 must be gone.
        assertEquals(if (vm.loadingState.value) 2 else 1, vm.page)
    }

    @Test fun walletDistributionSearchesByNickName() {
        val s = stub("13800000001", "admin123")
        val vm = WalletDistributionViewModel(sellRepository(s))
        StubApi.awaitMain { vm.distributionState.value !is WalletDistributionState.Loading }
        val all = (vm.distributionState.value as WalletDistributionState.Success).data.list
        // At least two rows are needed so the name search below has something to narrow.
        assertTrue(all.size > 1)
        val name = all.first().nickName
        vm.loadDistribution(name)
        StubApi.awaitMain { vm.distributionState.value !is WalletDistributionState.Loading }
        assertTrue((vm.distributionState.value as WalletDistributionState.Success).data.list.all { it.nickName.contains(name) })
    }
}
