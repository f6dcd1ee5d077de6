package com.bribelix.android.user

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.billing.data.CompanyRepository
import app.ui2.PermissionMenuComponent
import app.user.UserPreferences
import com.bribelix.android.company.CompanyStub
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.settle
import com.bribelix.android.company.viewmodel.PermissionMenuViewModel
import com.bribelix.android.company.api.TeamSettlementApiService
import org.junit.After
import org.junit.Assert.assertEquals
import app.sell.repository.SellRepository
import app.sell.ui.BattleRecordDialog
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.SellViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Store.o
import stubs.backend.StubBackend

/** Permission menu (permission_menu): the signed-in user's permissions are listed, and a tapped one opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionMenuScreenTest {
    @get:Rule val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub("13800000004", "store123")

    @After fun stop() = stub.stop()

    @Test fun listsTheUsersPermissionsAndOpensTheTappedOne() {
        // A granted order permission: the stub's api/permissions/info answers its perms code.
        val store = StubBackend.at(stub.baseUrl).store
        val menu = store.insert("menus", "menuId", o("menuName", "销售订单", "perms", "dq:wx:order", "children", emptyList<Any>()))
        store.all("userMenus").add(o("userId", "4", "menuId", menu.get("menuId").asString))
        CompanyStub.storeUser(context, 4, "1", "104", "100", "[\"warehouse\",\"clerk\"]")
        val prefs = UserPreferences(context)
        val vm = PermissionMenuViewModel(stub.api(), CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), prefs), prefs)
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "permission_menu") {
                composable("permission_menu") { PermissionMenuComponent(callback = nav, viewModel = vm) }
                composable("order_list") { Text("order list opened") }
            }
        }
        settle(vm.uiState) { !it.isLoading && it.permissions.isNotEmpty() }
        compose.waitForIdle()
        compose.onNodeWithText("业务员管理").assertDoesNotExist()
        compose.onNodeWithText("销售订单").performClick()
        compose.onNodeWithText("order list opened").assertExists()
    }

    /** The battle report (dq:wx:battle) loads the teams' figures of the month and lists each team with its turnover. */
    @Test fun battleReportListsTheTeams() {
        val sell = SellViewModel(SellRepository(stub.api<SellApiService>(), stub.api<CapitalApiService>(), stub.api<OrderApiService>()), UserPreferences(context))
        compose.setContent { BattleRecordDialog(onDismissRequest = {}, model = sell) }
        StubApi.awaitMain { sell.teamsState().teamList.isNotEmpty() || sell.teamsState().error != null }
        val teams = sell.teamsState().teamList
        assertEquals(listOf("总部", "城东一队", "西北出差队"), teams.map { it.teamName })
        compose.waitForIdle()
        compose.onNodeWithText("城东一队").assertExists()
        compose.onNodeWithText(teams.first { it.teamName == "城东一队" }.totalOrder).assertExists()
    }
}
