/*
 * Builds its own ViewModelStoreOwner whose factory makes GrowthViewModel, JqBindingViewModel and
 * WorkbenchViewModel from repositories over StubApi services, after saving a manager UserInfo in
 * UserPreferences. The first test reads WorkbenchViewModel's to-do counts and compares them with a
 * direct DashboardRepository fetch. The second hosts GrowthScreen under that owner in a NavHost
 * and follows its menu route. The third needs no owner and only checks the route arguments
 * TripTeamMenuComponent builds.
 */
package com.bribelix.android.nav

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.api.ConfigApi
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.billing.data.BillingRepository
import app.billing.data.CompanyRepository
import app.core.WeChatManager
import app.growth.ui.GrowthScreen
import app.sell.ui.TripTeamMenuComponent
import app.repository.DashboardRepository
import app.sell.repository.FinanceRepository
import app.sell.repository.SellRepository
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.CustomerBillingApiService
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.growth.viewmodel.GrowthViewModel
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tools tab's model (WorkbenchViewModel) and the growth page for the stored manager, their view models handed out
 * by the owner's factory as Hilt would, against the stub back-end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkbenchScreenTest {
    @get:Rule val compose = createComposeRule()
    /**
     * One StubApi per test instance; every repository built in owner() talks to its services.
     */
    private val stub = StubApi()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same preferences object is handed to the view models, so they read the user owner()
     * saves.
     */
    private val prefs = UserPreferences(context)

    /**
     * Every store an owner creates is kept here so it can be cleared after the test.
     */
    private val stores = mutableListOf<ViewModelStore>()

    /**
     * Stores are cleared before the stub stops, so the view models are cleared while their
     * back-end is still up.
     */
    @After fun stop() { stores.forEach { it.clear() }; stub.stop() }

    /**
     * Saves the user before building any view model, so each model made below already finds the
     * stored manager.
     */
    private fun owner(): ViewModelStoreOwner {
        // The role must be manager: the first test compares the model's counts with
        // fetchTodoCount("manager").
        runBlocking { prefs.saveUserInfo(UserInfo("总部", null, "manager", "", "王经理", "", "100", "100", "13800000001", "", true, 1, true, false, "1", "100", 0, listOf("manager"), "1", "0")) }
        // appConfig and weChat are shared by JqBindingViewModel and WorkbenchViewModel; users
        // feeds both JqBindingViewModel and FinanceRepository.
        val appConfig = AppConfig(context, SessionStore(context))
        val weChat = WeChatManager(context, appConfig)
        val dashboard = DashboardRepository(stub.create(ConfigApi::class.java))
        val users = stub.create(UserApiService::class.java)
        // hiltViewModel() finds the view models already in the owner's store (a plain test activity has no Hilt factory).
        val owner = object : ViewModelStoreOwner {
            // Registered as it is created, so the @After step clears it.
            override val viewModelStore = ViewModelStore().also { stores += it }
            // A property of the anonymous owner rather than a default factory, so only the
            // explicit ViewModelProvider call below uses it.
            val factory = object : ViewModelProvider.Factory {
                // T is erased at runtime, so returning the concrete model as T is an unchecked
                // cast.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                    // The growth model needs only the dashboard repository and the stored user.
                    GrowthViewModel::class.java -> GrowthViewModel(dashboard, prefs)
                    JqBindingViewModel::class.java -> JqBindingViewModel(users, TokenStore(context), prefs, weChat, appConfig)
                    else -> WorkbenchViewModel(
                        dashboard,
                        CompanyRepository(stub.create(CompanyApiService::class.java), stub.create(TeamSettlementApiService::class.java), prefs),
                        BillingRepository(stub.create(CustomerBillingApiService::class.java)),
                        FinanceRepository(users, stub.create(WalletApiService::class.java), stub.create(FeeAccountApiService::class.java)),
                        SellRepository(stub.create(SellApiService::class.java), stub.create(CapitalApiService::class.java), stub.create(OrderApiService::class.java)),
                        prefs, appConfig, weChat,
                    )
                } as T
            }
        }
        // Pre-creates all three models under their default keys. Later lookups, such as the plain
        // ViewModelProvider(owner()) below or a hiltViewModel() call, then get these instances
        // from the store instead of asking a factory that cannot build them.
        listOf(GrowthViewModel::class.java, JqBindingViewModel::class.java, WorkbenchViewModel::class.java)
            .forEach { ViewModelProvider(owner.viewModelStore, owner.factory)[it] }
        return owner
    }

    /**
     * The workbench's start runs its to-do loader: the manager's counts of api/todo/count land in the state
     * the menus' badges read. (WorkbenchContent itself can't be shown here: its 反馈 menu takes its model
     * with hiltViewModel(), which needs Hilt's activity.)
     */
    @Test fun workbenchStartLoadsTheManagersTodoCounts() {
        // The expected counts come from the same stub, fetched outside the view model.
        val expected = runBlocking { DashboardRepository(stub.create(ConfigApi::class.java)).fetchTodoCount("manager") }.getOrThrow()
        // owner() has already created the model, so its start has begun the to-do loader; this
        // call only retrieves it.
        val vm = ViewModelProvider(owner())[WorkbenchViewModel::class.java]
        // Waits until the loader has stored a detail; null means it has not finished.
        StubApi.awaitMain { vm.getTodoCountDetail() != null }
        // The whole detail is compared, so every count must match, not just the order count.
        assertEquals(expected, vm.getTodoCountDetail())
    }

    /** The growth page's 我的徒弟 opens the apprentice list (NavOptionHandler's menu mode). */
    @Test fun growthMenuOpensTheApprenticeList() {
        // Built before setContent, so the user is saved before GrowthScreen first composes.
        val owner = owner()
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "growth") {
                // Only the growth route gets this owner, so GrowthScreen's view models come from
                // its pre-filled store.
                composable("growth") { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { GrowthScreen(nav) } }
                composable("apprentice_list") { Text("apprentice list page") }
            }
        }
        compose.onNodeWithText("我的徒弟").performClick()
        compose.onNodeWithText("apprentice list page").assertExists()
    }

    /** The trip leader's 每日业绩 (NavOptionHandler's trip-team mode) opens his own team's detail, named by id and name. */
    @Test fun tripLeadersDailyPerformanceOpensHisTeam() {
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "tools") {
                // No owner is needed here; the id "3" and name "西北出差队" should become
                // trip_team_detail/3/西北出差队.
                composable("tools") { TripTeamMenuComponent("tripLeader", "日常", "3", "西北出差队", navigator = nav) }
                // The placeholder echoes both path arguments, so the assertion checks that each
                // one reached the route.
                composable("trip_team_detail/{teamId}/{teamName}") { Text("team ${it.arguments?.getString("teamId")} ${it.arguments?.getString("teamName")}") }
            }
        }
        compose.onNodeWithText("每日业绩").performClick()
        compose.onNodeWithText("team 3 西北出差队").assertExists()
    }
}
