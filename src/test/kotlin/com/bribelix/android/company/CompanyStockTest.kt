/*
 * Drives each company stock ViewModel directly against a stub back-end and asserts on the
 * resulting state, often by querying the stub's API afterwards to see what reached the back-end.
 * manager() seeds the preferences data store with a manager user before signing in; signIn alone
 * starts a stub for other seeded credentials. Either way, the stub is kept in a field so @After
 * stops it. StateFlow-based ViewModels are awaited with settle. ViewModels that expose plain
 * properties go through waitFor, which feeds settle a dummy flow. Where a list depends on dates,
 * the test overwrites the range before reloading so the stub's seeded records fall inside it.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.company.state.ConfirmSellerListAction
import app.company.state.TripRefundStockUiState
import app.company.state.loadTeamInventory
import app.user.UserPreferences
import com.bribelix.android.company.api.GoodsApiService
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import com.bribelix.android.company.viewmodel.StockListViewModel
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import app.billing.data.CompanyRepository
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** Company stock jobs through their ViewModels against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyStockTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var stub: CompanyStub? = null

    /**
     * The defaults match CompanyStub's own default credentials. Storing the stub in the field is
     * what lets stop() shut each server down.
     */
    private fun signIn(user: String = "13800000001", password: String = "admin123"): CompanyStub = CompanyStub(user, password).also { stub = it }

    private fun manager(): CompanyStub {
        // The preferences must hold the user, team and shop ids before any ViewModel reads them,
        // so storeUser comes before signIn.
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        return signIn()
    }

    /**
     * Builds a fresh UserPreferences each call; all of them read the same application data store.
     */
    private fun repository(s: CompanyStub) = CompanyRepository(s.api<CompanyApiService>(), s.api<TeamSettlementApiService>(), UserPreferences(context))

    @After fun stop() { stub?.stop() }

    @Test fun stockInventoryShowsHeadOfficeStockAndTheStockTakeButton() {
        val s = manager()
        val vm = StockInventoryViewModel(s.api(), UserPreferences(context), repository(s), SavedStateHandle())
        // Waits for the role-driven button flag before asking for page 1 with a reset, so the
        // second wait sees the explicit page load.
        settle(vm.stateFlow) { it.showStockInventoryButton }
        vm.loadPage(1, true)
        val state = settle(vm.stateFlow) { !it.isLoading && it.stockItems.isNotEmpty() }
        // With an empty SavedStateHandle the items come from shop "100", the user shop stored by
        // manager(), and isFromTeamStockShop stays false.
        assertEquals(setOf("100"), state.stockItems.map { it.shopId }.toSet())
        assertFalse(state.isFromTeamStockShop)
    }

    @Test fun tripTeamStockInventoryReadsTheTeamShopFromItsRoute() {
        val s = manager()
        // A teamStockShopId entry in the handle switches the ViewModel to that shop. The items
        // then carry shopId "300" and isFromTeamStockShop is true.
        val vm = StockInventoryViewModel(s.api(), UserPreferences(context), repository(s), SavedStateHandle(mapOf("teamStockShopId" to "300")))
        vm.loadPage(1, true)
        val state = settle(vm.stateFlow) { !it.isLoading && it.stockItems.isNotEmpty() }
        assertEquals(setOf("300"), state.stockItems.map { it.shopId }.toSet())
        assertTrue(state.isFromTeamStockShop)
    }

    @Test fun stockChangeListLoadsConfirmedChangesOfTheRange() {
        val s = manager()
        val vm = StockChangeListViewModel(s.api())
        // day() takes 1-based months, so this range runs from 1 November to 31 December. It is
        // written straight into mutableState before a reset load picks it up.
        vm.mutableState.value = vm.mutableState.value.copy(startDate = day(2026, 11, 1), endDate = day(2026, 12, 31))
        vm.loadList(reset = true)
        val state = settle(vm.stateFlow) { !it.isLoading && it.stockChanges.isNotEmpty() }
        // The order is asserted as well as the contents, so SC4 must come before SC1. The cast is
        // needed because stockChanges is typed more widely.
        assertEquals(listOf("SC4", "SC1"), state.stockChanges.map { (it as com.bribelix.android.company.api.StockChange).id })
    }

    @Test fun stockTakeSendsTheEnteredChanges() {
        val s = manager()
        val vm = StockInventoryNewViewModel(s.api<GoodsApiService>(), s.api<StockApiService>())
        vm.loadGoods(1, true)
        val loaded = settle(vm.uiState) { !it.isLoading && it.inventoryItems.isNotEmpty() }
        val first = loaded.inventoryItems.first()
        // Keeps only the first item, with changeNum 2, so the submit sends exactly one change,
        // with a remark.
        vm.mutableUiState.value = loaded.copy(inventoryItems = listOf(first.copy(changeNum = 2)), remark = "盘点")
        vm.submit()
        // Stops waiting on either success or an error, so a failed submit surfaces as the
        // null-error assertion instead of a timeout.
        val done = settle(vm.uiState) { !it.isLoading && (it.submitSuccess || it.error != null) }
        assertEquals(null, done.error)
        assertTrue(done.submitSuccess)
        // Reads the pending list straight from the stub with status 0 and whereTypes "5". The !!
        // chain fails the test if the body or data is missing.
        val added = runBlocking { s.api<StockApiService>().getPendingStockList(status = 0, whereTypes = "5").body()!!.data!!.list }
        assertTrue(added.any { c -> c.stockChangeItems.any { it.productId == first.product.id && it.nums == 2 } })
    }

    @Test fun refundListShowsReturnsAndConfirmReloadsIt() {
        val s = manager()
        val vm = RefundStockListViewModel(s.api(), UserPreferences(context))
        // The constructor's own load must finish first, or it could overwrite the range set on the
        // next line.
        waitFor { !vm.uiState.isLoading }
        // The end string carries a time so that records on 31 December are inside the range.
        vm.uiState = vm.uiState.copy(startDateString = "2026-11-01", endDateString = "2026-12-31 23:59:59")
        vm.loadRefunds()
        waitFor { !vm.uiState.isLoading && vm.uiState.records.isNotEmpty() }
        assertEquals(listOf("SC3"), vm.uiState.records.map { it.id })
        var confirmed = false
        // Constructs the action for record SC3 with status 1 and invokes it to completion. Its
        // callback flips confirmed.
        runBlocking { ConfirmSellerListAction(vm, "SC3", 1) { confirmed = true }() }
        // Confirming reloads the list, so this waits for that load before reading SC3's new status
        // of 1.
        waitFor { !vm.uiState.isLoading }
        assertTrue(confirmed)
        assertEquals(1, vm.uiState.records.single().status)
    }

    @Test fun teamMemberInventoryGroupsTheTeamsStockByMember() {
        // No storeUser here. The ViewModel takes only the API, so the grouping comes from the
        // second seeded user's token.
        val s = signIn("13800000002", "sales123")
        val vm = TeamMemberInventoryViewModel(s.api())
        vm.loadInventory()
        val state = settle(vm.uiState) { !it.isLoading && it.teamMemberStocks.isNotEmpty() }
        // The team's stock must group into exactly the member shops "103" and "106".
        assertEquals(setOf("103", "106"), state.teamMemberStocks.map { (it as app.company.state.TeamMemberStock).shopId }.toSet())
    }

    @Test fun tripMemberInventoryLoadsTheTripTeamShop() {
        val s = manager()
        val vm = TripMemberInventoryViewModel(s.api())
        // loadTeamInventory is a suspend call run to completion, so the state can be read without
        // settle.
        runBlocking { loadTeamInventory(vm, "300") }
        val stocks = vm.uiState.value.teamMemberStocks.map { it as app.company.state.TeamMemberStock }
        assertEquals(listOf("300"), stocks.map { it.shopId })
        // The shop's totalInBagStock must equal the sum of availableStock over its items.
        assertEquals(stocks.single().stockItems.sumOf { it.availableStock }, stocks.single().totalInBagStock)
    }

    @Test fun pickMemberListsTheSalesmen() {
        val s = manager()
        val vm = TeamMemberAddStockListViewModel(s.api(), SavedStateHandle())
        vm.loadSalesmanList()
        // settle returns the loaded state, and at least one salesman must match the seeded
        // nickname.
        assertTrue(settle(vm.stateFlow) { !it.isLoading && it.salesmanList.isNotEmpty() }.salesmanList.any { it.nickName == "李娜" })
    }

    @Test fun addStockMovesTheEnteredQuantitiesToTheMember() {
        val s = manager()
        val vm = TeamMemberAddStockViewModel(s.api(), UserPreferences(context))
        // Setting the shop loads two lists, the combined stock and the member's stock, and the
        // wait needs both to be filled.
        vm.setShop("102", "李娜")
        val merged = settle(vm.uiState) { it.combinedStockList.isNotEmpty() && it.teamMemberStockList.isNotEmpty() }
        val item = merged.combinedStockList.first()
        // The count comes first, then the product id. Without this call nothing is selected, which
        // is the case covered by addStockWithoutQuantitiesIsRefusedBeforeAnyRequest.
        vm.updateSelectedCount(3, item.productId)
        vm.submitStock()
        assertTrue(settle(vm.uiState) { it.isSubmitSuccess || it.error != null }.isSubmitSuccess)
        // Reads the trip list for shop "102" with no start time, and looks for a type 11 change
        // with quantity 3 for that product.
        val sent = runBlocking { s.api<StockApiService>().getTripList(toShopId = "102", queryStartTime = null).body()!!.data!!.list }
        assertTrue(sent.any { c -> c.type == 11 && c.stockChangeItems.any { it.productId == item.productId && it.nums == 3 } })
    }

    @Test fun pendingStockConfirmationLoadsTheTeamsFrozenStock() {
        val s = manager()
        val vm = PendingStockConfirmationViewModel(s.api(), UserPreferences(context))
        vm.refresh()
        // An error also ends the wait, so a failing load shows up as the non-null error assertion.
        val state = settle(vm.uiState) { !it.isLoading && (it.pendingRecords.isNotEmpty() || it.error != null) }
        assertEquals(null, state.error)
        assertTrue(state.pendingRecords.isNotEmpty())
    }

    @Test fun tripRefundReturnsStockToHeadOffice() {
        // Seeds a different user: id 5, team "3", user shop "105" and team stock shop "300", with
        // trip team and salesman roles. The credentials below sign in as that user.
        CompanyStub.storeUser(context, 5, "3", "105", "300", "[\"trip_team\",\"salesman\"]")
        val s = signIn("13800000005", "trip123")
        val vm = TripRefundStockViewModel(s.api(), UserPreferences(context))
        // uiState is a sealed state, so the wait ends on either Success or Error. first() on the
        // selected rows then throws if nothing was loaded.
        settle(vm.uiState) { it is TripRefundStockUiState.Success || it is TripRefundStockUiState.Error }
        val row = vm.selectedItemsState.value.first()
        // The updater is built for the first row and invoked with 1 to give that row a quantity
        // before submitting.
        app.ui.compose.ProductQuantityUpdater(4, vm, row)(1)
        var done: String? = null
        // done receives "ok" or the error text, so a failed assertion shows the back-end's
        // message.
        vm.submit(onSuccess = { done = "ok" }, onError = { done = it })
        waitFor { done != null }
        assertEquals("ok", done)
    }

    @Test fun tripStockHistoryListsAdditionsToTheTripShop() {
        val s = manager()
        // The handle supplies type "add" and the trip shop "300" in the way a route would.
        val vm = TripStockHistoryViewModel(s.api(), UserPreferences(context), SavedStateHandle(mapOf("type" to "add", "toShopId" to "300")))
        // Waits for the handle's type to be applied and the first load to end before replacing the
        // query range.
        settle(vm.uiState) { !it.isLoading && it.type == "add" }
        vm.uiState.value = vm.uiState.value.copy(queryStartTime = "2026-01-01 00:00:00", queryEndTime = "2026-12-31 23:59:59")
        // showLoading is false, yet the wait below still requires isLoading to be false and the
        // list to be non-empty.
        vm.refreshHistory(showLoading = false)
        val state = settle(vm.uiState) { !it.isLoading && it.historyList.isNotEmpty() }
        assertTrue(state.historyList.any { it.id == "SC4" })
    }

    @Test fun stockAdditionRecordsListTheAdditionsToSalesmenAndTripTeams() {
        val s = manager()
        val vm = StockAdditionRecordsViewModel(s.api())
        waitFor { !vm.state.isLoading }
        // The end date includes a time so that the last day is covered.
        vm.state = vm.state.copy(startDateString = "2026-11-01", endDateString = "2026-12-31 23:59:59")
        vm.loadRecords()
        waitFor { !vm.state.isLoading }
        assertEquals(null, vm.state.error)
        // The order is asserted too, and isEndOfList shows that all three records came back in one
        // page.
        assertEquals(listOf("SC2", "SC4", "SC1"), vm.state.records.map { it.id })
        assertTrue(vm.state.isEndOfList)
    }

    @Test fun shopStockListLoadsTheUsersShop() {
        val s = manager()
        val vm = StockListViewModel(s.api(), UserPreferences(context))
        // No load call is made; the ViewModel starts loading on construction, and settle watches
        // its mutableState.
        val state = settle(vm.mutableState) { !it.isLoading && it.stockItems.isNotEmpty() }
        assertEquals(setOf("100"), state.stockItems.map { it.shopId }.toSet())
    }

    @Test fun stockTakeButtonStaysHiddenWithoutThePermission() {
        // User 4 holds warehouse and clerk roles but no manager role.
        CompanyStub.storeUser(context, 4, "1", "104", "100", "[\"warehouse\",\"clerk\"]")
        val s = signIn("13800000004", "store123")
        val vm = StockInventoryViewModel(s.api(), UserPreferences(context), repository(s), SavedStateHandle())
        vm.loadPage(1, true)
        // Waits until the items are loaded, so the flag is read after the roles have had a chance
        // to apply.
        settle(vm.stateFlow) { !it.isLoading && it.stockItems.isNotEmpty() }
        assertFalse(vm.stateFlow.value.showStockInventoryButton)
    }

    @Test fun addStockWithoutQuantitiesIsRefusedBeforeAnyRequest() {
        val s = manager()
        val vm = TeamMemberAddStockViewModel(s.api(), UserPreferences(context))
        vm.setShop("102", "李娜")
        settle(vm.uiState) { it.combinedStockList.isNotEmpty() }
        // Nothing was selected, so the submit must fail with the selection message, and
        // isSubmitting false shows that it stopped before sending anything.
        vm.submitStock()
        assertEquals("请选择加货商品", settle(vm.uiState) { it.error != null }.error)
        assertFalse(vm.uiState.value.isSubmitting)
    }

    /**
     * Calendar.set takes zero-based months, hence m - 1. The time-of-day fields keep the current
     * clock.
     */
    private fun day(y: Int, m: Int, d: Int): Calendar = Calendar.getInstance().apply { set(y, m - 1, d) }

    /**
     * settle needs a StateFlow, so a constant dummy flow is passed and the predicate ignores its
     * value. The loop still idles the main looper between checks and times out after 10 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val flag = MutableStateFlow(0)
        settle(flag) { done() }
    }
}
