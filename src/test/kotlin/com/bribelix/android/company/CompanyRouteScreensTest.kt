/*
 * Renders the company route screens with a real NavController and their view models over the stub
 * back-end, drives them with Compose test clicks, scrolls and text input, and checks both
 * view-model state and visible nodes. Each test builds its own view model. Screens that need
 * CompanyRepository get one from companyRepository(), which wires two stub API services and
 * UserPreferences over the Robolectric application context. settle waits on the view model's state
 * flow between UI actions, so a click only happens once the data behind the clicked node is in
 * state.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import app.billing.data.PromotionRemoteDataSource
import app.billing.data.CompanyRepository
import app.ui.compose.CustomPostScreen
import app.ui.compose.SalesTrackScreen
import app.ui.compose.SalesmanPromotionScreen
import com.bribelix.android.company.viewmodel.SalesTrackViewModel
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import app.ui.compose.EditPricingTemplateScreen
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import app.ui.compose.TeamManagementScreen
import app.ui.compose.TeamMemberSelectionScreen
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import app.ui.compose.UserPermissionsScreen
import app.baseurl.AppConfigStore
import app.core.SalesDataProvider
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import app.user.UserPreferences
import androidx.test.core.app.ApplicationProvider
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens of the company routes as the navigation graph calls them, on the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyRouteScreensTest {
    /**
     * JUnit applies a rule only through a public member, and the get: target puts the annotation
     * on the property's getter.
     */
    @get:Rule val rule = createComposeRule()
    private val stub = CompanyStub()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Builds a new repository on each call, but every call uses the same stub, so data one view
     * model writes is what the next one reads.
     */
    private fun companyRepository() =
        CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context))

    @After fun stop() = stub.stop()

    @Test fun customPostNameIsEditedAndTheListReloads() {
        val vm = CustomPostViewModel(PromotionRemoteDataSource(stub.api()))
        rule.setContent { CustomPostScreen(rememberNavController(), vm) }
        // Waits for the posts before touching the screen, so the original name and the edit button
        // are already composed.
        settle(vm.stateFlow) { !it.isLoading && it.posts.isNotEmpty() }
        rule.onNodeWithText("原名: 高级业务员").assertExists()
        rule.onNodeWithText("edit").performClick()
        // Targets the last node with a set-text action, which skips any earlier editable field on
        // the screen.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("王牌业务员")
        rule.onNodeWithText("确定").performClick()
        // The renamed post shows in state only after the save and the list reload, and only then
        // is the node asserted.
        settle(vm.stateFlow) { s -> s.posts.any { it.customPostName == "王牌业务员" } }
        rule.onNodeWithText("王牌业务员").assertExists()
    }

    @Test fun teamMemberSelectionMarksTheTeamsMembersAndSubmits() {
        val vm = TeamMemberSelectionViewModel(companyRepository())
        rule.setContent { TeamMemberSelectionScreen(rememberNavController(), vm, teamId = "2") }
        val loaded = settle(vm.stateFlow) { !it.isLoading && it.memberSelections.isNotEmpty() }
        // The loaded state's toString is the failure message, so a failed check prints the whole
        // selection list.
        assertEquals(loaded.toString(), true, loaded.memberSelections.first { it.salesman.nickName == "张伟" }.isSelected)
        assertEquals(false, loaded.memberSelections.first { it.salesman.nickName == "钱进" }.isSelected)
        // Changes the selection before submitting, so the submit carries a change.
        rule.onNodeWithText("李娜").performClick()
        rule.onNodeWithText("提交修改").performClick()
        // Waits for either outcome. The next assertion uses submitError as its message, so a
        // failed submit reports the back-end's reason.
        val done = settle(vm.stateFlow) { it.submitSuccess || it.submitError != null }
        assertTrue(done.submitError ?: "", done.submitSuccess)
    }

    @Test fun salesmanEditorShowsTheSalesmanAndSavesTheGrantedFunctions() {
        val prefs = UserPreferences(context)
        val vm = UserPermissionsViewModel(
            companyRepository(), InvoiceTitleWrapper(stub.api<com.bribelix.android.sell.api.InvoiceTitleApiService>(), 7),
            stub.api(), stub.api(), stub.api(), SalesDataProvider(AppConfigStore(context), prefs), prefs
        )
        // Picks the mentor option with userId 4 from the loaded state. The screen receives it as
        // its route argument.
        val salesman = settle(vm.uiState) { it.mentorOptions.isNotEmpty() && it.permissionOptions.isNotEmpty() }.mentorOptions.first { it.userId == "4" }
        // The salesman is passed as Gson JSON, URL-encoded as UTF-8, the string form the route
        // argument takes here.
        rule.setContent { UserPermissionsScreen(rememberNavController(), java.net.URLEncoder.encode(Gson().toJson(salesman), "UTF-8"), vm) }
        // The screen must have decoded the argument and loaded that user's permissions before any
        // click.
        settle(vm.uiState) { it.userName != null && it.selectedPermissions.isNotEmpty() && !it.isLoading }
        rule.onNodeWithText("赵敏").assertExists()
        rule.onNodeWithText("提示：修改功能授权后,需退出后重新登录").assertExists()
        // The permission list scrolls, so each target is brought into view before its click. The
        // save button gets the same treatment below.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("订单管理"))
        rule.onNodeWithText("订单管理").performClick()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("保存"))
        rule.onNodeWithText("保存").performClick()
        settle(vm.uiState) { it.submitSuccess || it.error != null }
        // Reads the stored permissions straight from the stub API. After the click and save, the
        // stored list must be exactly this single permission.
        val saved = runBlocking { stub.api<CompanyApiService>().getUserPermissions("4").body()!!.data!!.detail }
        assertEquals(listOf("dq:wx:stock"), saved)
    }

    /**
     * Overrides the device width and height for this test alone.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test fun tripTeamIsDisbandedFromItsCard() {
        val prefs = UserPreferences(context)
        val vm = TeamManagementViewModel(companyRepository(), PromotionRemoteDataSource(stub.api()), SalesDataProvider(AppConfigStore(context), prefs))
        rule.setContent { TeamManagementScreen(rememberNavController(), vm) }
        settle(vm.stateFlow) { !it.isLoading && it.teamList.isNotEmpty() }
        // Switches the list to the trip-team type. The next wait needs selectedType value 2 and a
        // reloaded, non-empty list.
        rule.onNodeWithText("出差队").performClick()
        settle(vm.stateFlow) { !it.isLoading && it.selectedType?.value == "2" && it.teamList.isNotEmpty() }
        rule.onNodeWithText("西北出差队").assertExists()
        // Disband, then confirm in the dialog. The wait passes only once no team with that name is
        // left in the list.
        rule.onNodeWithText("解散团队").performClick()
        rule.onNodeWithText("确定").performClick()
        settle(vm.stateFlow) { !it.isLoading && it.teamList.none { t -> t.name == "西北出差队" } }
    }

    @Test fun productIsRemovedFromTheEditedTemplate() {
        val vm = EditPricingTemplateViewModel(companyRepository())
        rule.setContent { EditPricingTemplateScreen("P1", rememberNavController(), vm) }
        // Waits on both loading flags, the template and exactly two products, so the delete index
        // used below exists.
        settle(vm.stateFlow) { !it.isLoading && !it.isLoadingProducts && it.template != null && it.products.size == 2 }
        rule.onNodeWithText("标准价").assertExists()
        rule.onNodeWithText("洗衣液 3kg").assertExists()
        // Index 1 is the second row's delete button. The wait afterwards expects only G1 to
        // remain, so the second row must hold the other product.
        rule.onAllNodesWithText("删除")[1].performClick()
        rule.onNodeWithText("确定").performClick()
        settle(vm.stateFlow) { !it.isLoadingProducts && it.products.map { p -> p.productId } == listOf("G1") }
    }

    @Test fun salesTrackListsTheSellersStock() {
        val vm = SalesTrackViewModel(companyRepository())
        rule.setContent { SalesTrackScreen(rememberNavController(), vm) }
        // onFirst is used because the product name may appear on more than one node.
        val row = settle(vm.state) { !it.isLoading && it.salesTrackList.isNotEmpty() }.salesTrackList.first()
        rule.onAllNodesWithText(row.productName).onFirst().assertExists()
    }

    @Test fun salesmanPromotionCardOpensTheSalesmansProgress() {
        val prefs = UserPreferences(context)
        val vm = SalesmanManagementViewModel(companyRepository(), PromotionRemoteDataSource(stub.api()), SalesDataProvider(AppConfigStore(context), prefs))
        rule.setContent { SalesmanPromotionScreen(rememberNavController(), vm) }
        // Skips any salesman whose role name contains the given role text. orEmpty lets a null
        // role name pass the filter.
        val first = settle(vm.uiState) { !it.isLoading && it.salesmanList.isNotEmpty() }.salesmanList.first { !it.roleName.orEmpty().contains("经理") }
        rule.waitForIdle() // composes the cards, whose effects load each salesman's process (settle runs no frames)
        // getValue throws when the key is absent, but the settle before it only returns once the
        // key is present. userId!! throws if the chosen salesman has no id.
        val detail = settle(vm.uiState) { it.promotionProcesses.containsKey(first.userId) }.promotionProcesses.getValue(first.userId!!)
        // Expands the first card, then looks for the target post name, or the fallback text when
        // the detail has none.
        rule.onAllNodesWithText("展开").onFirst().performClick()
        rule.onAllNodesWithText(detail.targetPostName ?: "无").onFirst().assertExists()
    }
}
