/*
 * Renders each company stock screen with Robolectric's Compose rule, feeding it a ViewModel built
 * on the stub back-end, and checks that the screen's title and one product or member name from the
 * loaded state appear as text nodes. Every test first writes the signed-in user into the
 * preferences data store with CompanyStub.storeUser, then starts the stub and builds the
 * ViewModel, so the ViewModel reads those ids on its first load. The stub goes into a field so the
 * @After hook can stop its server. Tests wait through settle, which idles the main looper until a
 * StateFlow matches, or through StubApi.awaitMain for ViewModels whose state is a plain property.
 * Expected names are read back from the ViewModel's own state, not hard-coded.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.billing.data.CompanyRepository
import app.ui.compose.PendingStockConfirmationScreen
import app.ui.compose.RefundStockListScreen
import app.ui.compose.StockAdditionRecordsScreen
import app.ui.compose.StockInventoryScreen
import app.ui.compose.TripMemberInventoryScreen
import app.company.state.TeamMemberStock
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The company stock screens, as their routes open them, on what their ViewModels load from the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyStockScreensTest {
    /**
     * createComposeRule hosts the content in a test activity, and setContent may be called only
     * once per test.
     */
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Nullable so that stop does nothing when a test fails before it creates a stub.
     */
    private var stub: CompanyStub? = null

    @After fun stop() { stub?.stop() }

    @Test fun stockInventoryScreenListsHeadOfficeStockWithTheStockTakeEntry() {
        // This has to run before the ViewModel is constructed. It stores user id 1, team "1", user
        // shop and team stock shop "100" and a manager role. CompanyStockTest shows that without
        // that role showStockInventoryButton stays false.
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val s = CompanyStub().also { stub = it }
        // Both services come from the same stub, so the repository's calls carry the same
        // signed-in token as the ViewModel's own API.
        val repository = CompanyRepository(s.api<CompanyApiService>(), s.api<TeamSettlementApiService>(), UserPreferences(context))
        val vm = StockInventoryViewModel(s.api(), UserPreferences(context), repository, SavedStateHandle())
        // The NavController is built straight from the composition's context, and no navigation is
        // exercised here.
        rule.setContent { StockInventoryScreen(NavController(LocalContext.current), vm) }
        // Waits for both the items and the button flag, because the title text asserted next is
        // only checked once the flag is set.
        settle(vm.stateFlow) { it.stockItems.isNotEmpty() && it.showStockInventoryButton }
        rule.onNodeWithText("库存盘点").assertExists()
        // onAllNodesWithText with onFirst is used because a product name can appear in more than
        // one node, and onNodeWithText fails on multiple matches.
        rule.onAllNodesWithText(vm.stateFlow.value.stockItems.first().product.name).onFirst().assertExists()
    }

    @Test fun pendingStockScreenShowsTheMembersStockAwaitingConfirmation() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val s = CompanyStub().also { stub = it }
        val vm = PendingStockConfirmationViewModel(s.api(), UserPreferences(context))
        rule.setContent { PendingStockConfirmationScreen(NavController(LocalContext.current), vm) }
        // settle returns the state that satisfied the predicate, so the lookups below use that
        // same snapshot.
        val state = settle(vm.uiState) { it.pendingRecords.isNotEmpty() }
        rule.onNodeWithText("队员待确认库存").assertExists()
        // The !! makes the test throw if the first pending record carries no user or no nickname.
        rule.onAllNodesWithText(state.pendingRecords.first().user?.nickName!!).onFirst().assertExists()
        rule.onAllNodesWithText("待确认").onFirst().assertExists()
    }

    @Test fun tripMemberInventoryScreenShowsTheTeamShopsStockFromItsRoute() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val s = CompanyStub().also { stub = it }
        val vm = TripMemberInventoryViewModel(s.api())
        // "300" is passed as the screen's route argument, and the screen hands it to its
        // ViewModel's load.
        rule.setContent { TripMemberInventoryScreen(NavController(LocalContext.current), "300", vm) }
        // single() fails if the route loaded more than one entry. The cast is needed because the
        // list's element type is wider than TeamMemberStock.
        val stock = settle(vm.uiState) { it.teamMemberStocks.isNotEmpty() }.teamMemberStocks.single() as TeamMemberStock
        rule.onNodeWithText("队员库存").assertExists()
        rule.onAllNodesWithText(stock.stockItems.first().product.name).onFirst().assertExists()
    }

    @Test fun stockAdditionRecordsScreenListsTheMonthsStockChanges() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val s = CompanyStub().also { stub = it }
        // Runs before the ViewModel is built, so whatever datedNow does to the stub's stockChanges
        // data is already in place for the ViewModel's first load.
        com.bribelix.android.content.datedNow(s.baseUrl, "stockChanges")
        val vm = StockAdditionRecordsViewModel(s.api())
        rule.setContent { StockAdditionRecordsScreen(NavController(LocalContext.current), vm) }
        // This ViewModel exposes state as a plain property rather than a flow, so awaitMain polls
        // a predicate. It requires both a finished load and a non-empty list.
        com.bribelix.android.content.StubApi.awaitMain { !vm.state.isLoading && vm.state.records.isNotEmpty() }
        val records = vm.state.records
        rule.onNodeWithText("加货记录").assertExists()
        rule.onAllNodesWithText(records.first().stockChangeItems.first().product.name).onFirst().assertExists()
    }

    @Test fun refundStockListScreenListsTheReturnedStock() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val s = CompanyStub().also { stub = it }
        com.bribelix.android.content.datedNow(s.baseUrl, "stockChanges")
        val vm = RefundStockListViewModel(s.api(), UserPreferences(context))
        rule.setContent { RefundStockListScreen(NavController(LocalContext.current), vm) }
        // Same polling as for the addition records, on this ViewModel's uiState property.
        com.bribelix.android.content.StubApi.awaitMain { !vm.uiState.isLoading && vm.uiState.records.isNotEmpty() }
        rule.onNodeWithText("还货确认列表").assertExists()
        rule.onAllNodesWithText(vm.uiState.records.first().stockChangeItems.first().product.name).onFirst().assertExists()
    }
}
