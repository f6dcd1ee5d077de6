/*
 * Renders the stock route screens over the stub back-end and checks lists, paging and the stock
 * changes that the screens post. Most tests go through manager(), which stores the manager user
 * and builds the stub; the rest store and sign in as a team or salesman user. Several tests let
 * the view model finish loading before composing, so the first frame already shows data. Posted
 * changes are read back with newestChangeTo, and one test writes extra records straight into the
 * StubBackend store to force a second page. Whichever test or helper builds the stub keeps it in
 * the stub field, and @After stops it.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.billing.data.CompanyRepository
import app.company.state.TeamMemberStock
import app.company.state.TripRefundStockUiState
import app.ui.compose.StockChangeListScreen
import app.ui.compose.StockInventoryNewScreen
import app.ui.compose.TeamMemberAddStockListScreen
import app.ui.compose.TeamMemberAddStockScreen
import app.ui.compose.TeamMemberInventoryScreen
import app.ui.compose.TripAddStockScreen
import app.ui.compose.TripRefundStockScreen
import app.ui.compose.TripStockInventoryScreen
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.android.company.api.StockApiService
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.After
import stubs.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stock routes of the graph (stock in/out, stock-take, trip stock, add stock, member stock), on the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyStockRoutesTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private var stub: CompanyStub? = null

    @After fun stop() { stub?.stop() }

    private fun manager(): CompanyStub {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        return CompanyStub().also { stub = it }
    }

    @Test fun stockChangeListShowsTheChangesOfThePickedRange() {
        val s = manager()
        val vm = StockChangeListViewModel(s.api())
        // DateRangeCallbacks(vm, 3) returns the callback a date picker would call. Calling it with
        // two Calendars sets the range on the view model, and the settle below waits for the
        // changes it loads. Calendar.set leaves the time of day at the current time.
        app.ui.compose.DateRangeCallbacks(vm, 3)(Calendar.getInstance().apply { set(2026, Calendar.NOVEMBER, 1) }, Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 31) })
        val change = settle(vm.stateFlow) { !it.isLoading && it.stockChanges.isNotEmpty() }.stockChanges.first() as StockChange
        // NavController is built inside composition because it needs the LocalContext.
        rule.setContent { StockChangeListScreen(NavController(LocalContext.current), vm) }
        rule.onNodeWithText("库存盘点记录").assertExists()
        rule.onAllNodesWithText("盘点时间").onFirst().assertExists()
        rule.onAllNodesWithText(change.stockChangeItems.first().product.name).onFirst().assertExists()
    }

    /** Scrolled to its end, the list asks for its next page (StockChangeCollector, ScrollEndCollector kind 4). */
    @Test fun stockChangeListLoadsItsNextPageAtTheEnd() {
        val s = manager()
        val store = StubBackend.at(s.baseUrl).store
        // Reads SC1 from the store as the template for the extra records.
        val sc1 = store.find("stockChanges", "id", "SC1")
        (1..11).forEach { i -> store.insert("stockChanges", "aid", sc1.deepCopy().apply { addProperty("id", "SCP$i"); addProperty("createdAt", "2026-11-%02d 10:00:00".format(i)) }) }
        val vm = StockChangeListViewModel(s.api())
        app.ui.compose.DateRangeCallbacks(vm, 3)(Calendar.getInstance().apply { set(2026, Calendar.NOVEMBER, 1) }, Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 31) })
        // The first page holds 10 changes.
        settle(vm.stateFlow) { !it.isLoading && it.stockChanges.size == 10 }
        rule.setContent { StockChangeListScreen(NavController(LocalContext.current), vm) }
        // Scrolling to index 9, the last loaded row, makes the collector ask for the next page.
        // The list must then reach 13 in total.
        rule.onNode(hasScrollToIndexAction()).performScrollToIndex(9)
        settle(vm.stateFlow) { !it.isLoading && it.stockChanges.size == 13 }
    }

    @Test fun stockTakeListsTheGoodsAndPostsTheEnteredChange() {
        val s = manager()
        val vm = StockInventoryNewViewModel(s.api(), s.api())
        rule.setContent { StockInventoryNewScreen(NavController(LocalContext.current), vm) }
        val item = settle(vm.uiState) { !it.isLoading && it.inventoryItems.isNotEmpty() }.inventoryItems.first()
        rule.onNodeWithText("库存盘点").assertExists()
        rule.onAllNodesWithText(item.product.name).onFirst().assertExists()
        // The first product's change field comes after the remark and the search.
        rule.onAllNodes(hasSetTextAction())[2].performTextInput("3")
        rule.onNodeWithText("提交盘点").performClick()
        rule.onNodeWithText("确定").performClick()
        // Waits for the submit to succeed before checking the message and the posted change.
        settle(vm.uiState) { it.submitSuccess }
        rule.onNodeWithText("库存盘点已成功提交").assertExists()
        // The posted change is the newest one sent to shop 100.
        val posted = newestChangeTo(s, "100")
        // The entered 3 must be posted as the count for the first item's product, and as the only
        // item.
        assertEquals(listOf(item.product.id to 3), posted.stockChangeItems.map { it.productId to it.nums })
    }

    @Test fun tripStockInventoryShowsTheTeamShopOfItsRoute() {
        val s = manager()
        val repository = CompanyRepository(s.api<CompanyApiService>(), s.api<TeamSettlementApiService>(), UserPreferences(context))
        // SavedStateHandle supplies the team stock shop id as the route argument.
        val vm = StockInventoryViewModel(s.api(), UserPreferences(context), repository, SavedStateHandle(mapOf("teamStockShopId" to "300")))
        rule.setContent { TripStockInventoryScreen(NavController(LocalContext.current), vm) }
        val items = settle(vm.stateFlow) { it.stockItems.isNotEmpty() }.stockItems
        // Every listed item must belong to shop 300.
        assertEquals(setOf("300"), items.map { it.shopId }.toSet())
        rule.onNodeWithText("出差队库存").assertExists()
        rule.onAllNodesWithText(items.first().product.name).onFirst().assertExists()
    }

    @Test fun tripRefundListsTheTeamStockAndReturnsTheEnteredCount() {
        // Stores user 5 with trip-team and salesman roles, then signs in with that user's
        // credentials.
        CompanyStub.storeUser(context, 5, "3", "105", "300", "[\"trip_team\",\"salesman\"]")
        val s = CompanyStub("13800000005", "trip123").also { stub = it }
        val vm = TripRefundStockViewModel(s.api(), UserPreferences(context))
        rule.setContent { TripRefundStockScreen(NavController(LocalContext.current), vm) }
        // Waits for the Success variant of the sealed UI state before reading the rows.
        settle(vm.uiState) { it is TripRefundStockUiState.Success }
        rule.onNodeWithText("出差队还货").assertExists()
        rule.onNodeWithText("还货后，经理或文员确认收货，将扣减库存").assertExists()
        // Takes the first selectable refund row once the load has succeeded.
        val row = vm.selectedItems.value.first()
        rule.onAllNodesWithText(row.item.product.name).onFirst().assertExists()
        rule.onAllNodesWithText("当前库存: ${row.item.availableStock}瓶").onFirst().assertExists() // RefundStockItemRow's stock line
        // Replacement instead of input, so any value already in the field is overwritten with 4.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("4")
        rule.onNodeWithText("确认归还").performClick()
        // Polls until the newest change to shop 100 has type 12. runCatching turns a failed read,
        // such as an empty list, into false.
        com.bribelix.android.content.StubApi.awaitMain { runCatching { newestChangeTo(s, "100").type == 12 }.getOrDefault(false) } // none until the post lands
        val posted = newestChangeTo(s, "100")
        // The return must come from the team's shop 300 and carry the entered 4 for that row's
        // product.
        assertEquals("300", posted.fromShopId)
        assertEquals(listOf(row.item.productId to 4), posted.stockChangeItems.map { it.productId to it.nums })
    }

    @Test fun teamMemberAddStockShowsTheManagersStockAndPostsTheChosenCount() {
        val s = manager()
        val vm = TeamMemberAddStockViewModel(s.api(), UserPreferences(context))
        rule.setContent { TeamMemberAddStockScreen(vm, "102", "李娜", {}) }
        // Both loads merge the rows (each merge clears the counts), so both are awaited before a count is set.
        val loaded = { st: app.company.state.TeamMemberAddStockUiState -> !st.isLoading && st.teamMemberStockList.isNotEmpty() && st.combinedStockList.isNotEmpty() && st.combinedStockList.first().currentStock > 0 }
        // The row is taken only after the predicate holds, so updateSelectedCount is applied to
        // merged data.
        val row = settle(vm.uiState, loaded).combinedStockList.first()
        rule.onNodeWithText("给李娜加货").assertExists()
        rule.onAllNodesWithText(row.productName).onFirst().assertExists()
        vm.updateSelectedCount(2, row.productId) // what the row's stepper hands on
        rule.onNodeWithText("提交").performClick()
        settle(vm.uiState) { it.isSubmitSuccess }
        val posted = newestChangeTo(s, "102")
        // The posted change to member shop 102 must have type 11 and the chosen count of 2.
        assertEquals(11, posted.type)
        assertEquals(listOf(row.productId to 2), posted.stockChangeItems.map { it.productId to it.nums })
    }

    /**
     * Takes the first entry getTripList returns for that destination shop. It throws if the body
     * or data is null or the list is empty.
     */
    private fun newestChangeTo(s: CompanyStub, shopId: String): StockChange =
        runBlocking { s.api<StockApiService>().getTripList(toShopId = shopId) }.body()!!.data!!.list.first()

    @Test fun tripAddStockShowsTheManagersStockForTheTeam() {
        val s = manager()
        val vm = TeamMemberAddStockViewModel(s.api(), UserPreferences(context))
        // The same view model type serves the trip screen, here with shop 300.
        rule.setContent { TripAddStockScreen(vm, "300", "钱进", {}) }
        // Waits until the combined stock list has rows for the team.
        val row = settle(vm.uiState) { !it.isLoading && it.combinedStockList.isNotEmpty() }.combinedStockList.first()
        rule.onNodeWithText("给钱进加货").assertExists()
        rule.onAllNodesWithText(row.productName).onFirst().assertExists()
    }

    @Test fun addStockListOpensTheChosenMembersShop() {
        val s = manager()
        // SavedStateHandle supplies the list type argument.
        val vm = TeamMemberAddStockListViewModel(s.api(), SavedStateHandle(mapOf("type" to "team")))
        var opened: Pair<String, String>? = null
        // The open callback records its shop id and name, so the click can be checked without
        // navigation.
        rule.setContent { TeamMemberAddStockListScreen(vm, {}, { shopId, name -> opened = shopId to name }) }
        val member = settle(vm.stateFlow) { !it.isLoading && it.salesmanList.isNotEmpty() }.salesmanList.first()
        rule.onNodeWithText("员工仓").assertExists()
        rule.onAllNodesWithText(member.nickName!!).onFirst().assertExists()
        // Clicks the first add-stock button, which must open the first listed member's shop with
        // that member's name.
        rule.onAllNodesWithText("加货").onFirst().performClick()
        assertEquals(member.shopId to member.nickName, opened)
    }

    @Test fun teamMemberInventoryShowsTheMembersStock() {
        // Stores user 2 as a salesman, then signs in with that user's credentials.
        CompanyStub.storeUser(context, 2, "2", "102", "200", "[\"salesman\"]")
        val s = CompanyStub("13800000002", "sales123").also { stub = it }
        val vm = TeamMemberInventoryViewModel(s.api())
        rule.setContent { TeamMemberInventoryScreen(NavController(LocalContext.current), vm) }
        // Each entry is cast to TeamMemberStock to reach its stock items; the cast throws on any
        // other type.
        val stock = settle(vm.uiState) { !it.isLoading && it.teamMemberStocks.isNotEmpty() }.teamMemberStocks.first() as TeamMemberStock
        rule.onNodeWithText("队员库存").assertExists()
        rule.onAllNodesWithText(stock.stockItems.first().product.name).onFirst().assertExists()
    }
}
