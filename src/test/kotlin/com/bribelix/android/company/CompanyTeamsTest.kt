/*
 * Tests team management, promotion posts and pricing templates by driving ViewModels and action
 * objects against a stub back-end, then checking the back-end through the same repository. Each
 * class builds its stub and repository as fields. JUnit creates a new instance for every test, so
 * every test gets its own stub, and @After stops it. Suspend actions and coroutine helpers are run
 * to completion inside runBlocking; ViewModels that load by themselves are awaited with settle.
 * CompanyTeamFormTest also builds the promotion data source and the SalesDataProvider gate that
 * the team management and business-trip team ViewModels take. Neither class calls storeUser, so
 * each signs in as the stub's default user.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing.data.CompanyRepository
import app.billing.data.PromotionRemoteDataSource
import app.company.state.CreatePricingTemplateAction
import app.company.state.DeletePricingTemplateAction
import app.company.state.LoadSalesmanSelectionAction
import app.company.state.SaveTeamMembersAction
import app.company.state.addProductToTemplate
import app.ui.compose.loadPricingTemplateCoroutine
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.android.company.viewmodel.SalesTrackViewModel
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Company teams, promotion posts and pricing through their ViewModels against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyTeamsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started at construction, and JUnit constructs the class once per test, so no server is
     * shared between tests.
     */
    private val stub = CompanyStub()
    private val repository = CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context))

    @After fun stop() = stub.stop()

    @Test fun teamMemberSelectionMarksTheTeamAndRemovesTheUnselected() {
        val vm = TeamMemberSelectionViewModel(repository)
        // Runs the load for team "2" to completion before reading the rows.
        runBlocking { LoadSalesmanSelectionAction(vm, "2")() }
        val rows = vm.stateFlow.value.memberSelections
        val inTeam = rows.filter { it.isSelected }.map { it.salesman.nickName }
        assertTrue("李娜" in inTeam && "张伟" in inTeam)
        // Saving sends the members no longer selected to the team's remove endpoint; the kept ones stay.
        vm.stateFlow.value = vm.stateFlow.value.copy(memberSelections = rows.map { it.copy(isSelected = it.salesman.nickName == "张伟") })
        runBlocking { SaveTeamMembersAction(vm)() }
        assertTrue(vm.stateFlow.value.submitSuccess)
        // After the save, the team's members are read back and compared by user id string.
        val left = runBlocking { repository.getTeamMembers("2") }!!.data.list.map { it.userId.toString() }
        assertTrue("3" in left)
        assertFalse("2" in left)
    }

    @Test fun teamSettlementShowsTheTeamsFigures() {
        val vm = TeamSettlementViewModel(repository)
        // The ViewModel loads on construction, and the wait ends once that load is done.
        val state = settle(vm.uiState) { !it.isLoading }
        assertEquals(null, state.error)
        assertEquals(listOf("城东一队", "西北出差队"), state.teamList.map { it.teamName })
        // The header stockNums must equal the sum of the listed teams' stockNums.
        assertEquals(state.teamList.sumOf { it.stockNums }, state.stockNums)
    }

    @Test fun salesTrackListsTheSellersGoods() {
        val vm = SalesTrackViewModel(repository)
        // Lets the initial load finish before widening the query range to the whole year.
        settle(vm.state) { !it.isLoading }
        vm.mutableState.value = vm.mutableState.value.copy(queryStartTime = "2026-01-01 00:00:00", queryEndTime = "2026-12-31 23:59:59")
        vm.loadTrackData(10, 1)
        val state = settle(vm.state) { !it.isLoading && it.salesTrackList.isNotEmpty() }
        // total equals the list size, which shows that every record arrived in this one load.
        assertEquals(state.total, state.salesTrackList.size)
    }

    @Test fun customPostsListAndDeleteACustomName() {
        val vm = CustomPostViewModel(PromotionRemoteDataSource(stub.api()))
        val posts = settle(vm.stateFlow) { !it.isLoading && it.posts.isNotEmpty() }.posts
        // single() also asserts that exactly one post carries a custom id.
        val custom = posts.single { it.customPostId != null }
        assertEquals("金牌业务员", custom.customPostName)
        var deleted = false
        vm.deleteCustomPost(custom.customPostId!!) { deleted = true }
        // Ends only when the callback has run, the reload is done and no custom post remains.
        settle(vm.stateFlow) { deleted && !it.isLoading && it.posts.none { p -> p.customPostId != null } }
    }

    @Test fun pricingTemplatesCreateAndDelete() {
        val vm = PricingTemplateViewModel(repository)
        assertEquals(listOf("标准价", "出差价"), settle(vm.uiState) { !it.isLoading && it.pricingTemplates.isNotEmpty() }.pricingTemplates.map { it.name })
        // The action runs to completion, so createSuccess can be checked at once, while the list
        // reload is still awaited below.
        runBlocking { CreatePricingTemplateAction(vm, "团购价")() }
        assertTrue(vm.uiState.value.createSuccess)
        // The new template is found by name once the list has grown to three entries.
        val created = settle(vm.uiState) { !it.isLoading && it.pricingTemplates.size == 3 }.pricingTemplates.single { it.name == "团购价" }
        runBlocking { DeletePricingTemplateAction(vm, created)() }
        settle(vm.uiState) { !it.isLoading && it.pricingTemplates.size == 2 }
    }

    @Test fun editPricingTemplateLoadsItsProductsAndRemovesOne() {
        val vm = EditPricingTemplateViewModel(repository)
        // loadPricingTemplateCoroutine is an extension imported from the compose package, called
        // here for template P1.
        vm.loadPricingTemplateCoroutine("P1")
        val loaded = settle(vm.stateFlow) { it.template != null && !it.isLoadingProducts && it.products.isNotEmpty() }
        assertEquals(listOf("G1", "G2"), loaded.products.map { it.productId })
        vm.deleteProduct("P1", "G2")
        // Waits for the success flag and the finished reload together, so the size check sees the
        // list after the delete.
        val after = settle(vm.stateFlow) { it.deleteProductSuccess && !it.isLoadingProducts && it.products.size == 1 }
        assertEquals("删除成功", after.successMessage)
    }

    @Test fun addProductToTemplateInFen() {
        val vm = PricingTemplateAddProductViewModel(repository)
        vm.loadSelectableProducts("P2")
        val products = settle(vm.mutableUiState) { !it.isLoading && it.products.isNotEmpty() }.products
        assertFalse(products.any { it.id == "G1" })
        // Amounts are passed as decimal strings. "10.50", "8" and "1.2" become 1050, 800 and 120,
        // each value times 100, as the assertion below shows for rebate, depositPrice and
        // salesmanRebate.
        runBlocking { addProductToTemplate(vm, "10.50", "8", "1.2", "P2", products.first().id) }
        assertTrue(vm.mutableUiState.value.addProductSuccess)
        val added = runBlocking { repository.getPricingProducts("P2") }!!.data!!.list.single { it.productId == products.first().id }
        assertEquals(listOf(1050L, 800L, 120L), listOf(added.rebate, added.depositPrice, added.salesmanRebate))
        // A comma as the decimal separator is rejected, and the parse returns null.
        assertEquals(null, vm.parseAmountToFen("1,5"))
    }
}

/** Team management and the business-trip team form, which also need the promotion gate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyTeamFormTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub()
    private val repository = CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context))
    private val promotions = PromotionRemoteDataSource(stub.api())
    /**
     * The gate is built from AppConfigStore and UserPreferences on the test application context.
     */
    private val gate = app.core.SalesDataProvider(app.baseurl.AppConfigStore(context), UserPreferences(context))

    @After fun stop() = stub.stop()

    @Test fun teamManagementListsTheTypesTeamsAndDisbands() {
        val vm = com.bribelix.android.company.viewmodel.TeamManagementViewModel(repository, promotions, gate)
        val head = settle(vm.stateFlow) { !it.isLoading && it.teamList.isNotEmpty() }
        // teamTypes holds nullable entries, hence it?.name.
        assertEquals(listOf("总部", "普通团队", "出差队"), head.teamTypes.map { it?.name })
        vm.selectType("2")
        // Waits until the first listed team has type "2", meaning the reload for the selected type
        // has arrived.
        val trips = settle(vm.stateFlow) { !it.isLoading && it.teamList.firstOrNull()?.type == "2" }.teamList
        var ok = false
        // The action is given the single trip team's id, a success callback that sets ok and an
        // empty failure callback.
        runBlocking { app.company.state.DisbandTeamCoroutine(vm, trips.single().id, { ok = true }, { })() }
        assertTrue(ok)
        // The disband reloads the selected type (the first one, as selectType stores no selection).
        settle(vm.stateFlow) { !it.isLoading && it.teamList.firstOrNull()?.type == "0" }
        // Asked straight through the repository, type "2" now has no teams on page 1.
        assertTrue(runBlocking { repository.getTeamList("2", 1) }!!.data.list.isEmpty())
    }

    @Test fun businessTripTeamMemberSearchFindsTheMemberByName() {
        val vm = com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel(repository, promotions, gate)
        // Searches headquarters users by name; exactly one matching username must come back.
        runBlocking { app.company.state.LoadHeadquarterUsersCoroutine(vm, "李娜")() }
        assertEquals(null, vm.stateFlow.value.error)
        assertEquals(listOf("13800000002"), vm.stateFlow.value.headquarterUsers.map { it.userName })
    }

    @Test fun businessTripTeamIsCreatedWithItsLeaderAndManager() {
        val vm = com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel(repository, promotions, gate)
        // A null search term lists headquarters users without filtering by name.
        runBlocking { app.company.state.LoadHeadquarterUsersCoroutine(vm, null)() }
        val users = vm.stateFlow.value.headquarterUsers
        assertTrue(users.isNotEmpty())
        vm.state.value = vm.state.value.copy(teamName = "东北出差队")
        // Both selected ids point at the same user, and applySelectedUsers copies them into the
        // form state before the validity check.
        vm.firstUserId = users.first().userId.toString()
        vm.secondUserId = users.first().userId.toString()
        com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel.applySelectedUsers(vm)
        assertTrue(vm.stateFlow.value.isFormValid)
        // The creator receives the state snapshot taken after the form was filled, and create()
        // runs to completion.
        runBlocking { app.company.state.BusinessTripTeamCreator(vm, vm.stateFlow.value).create() }
        assertTrue(vm.stateFlow.value.submitSuccess)
        val trips = runBlocking { repository.getTeamList("2", 1) }!!.data.list
        assertTrue(trips.any { it.name == "东北出差队" })
    }

    @Test fun businessTripTeamEditLoadsARelationWithAnEmptyConditionResult() {
        val vm = com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel(repository, promotions, gate)
        // Binds team "3" with an empty condition string. getOrNull reads the Result and requires a
        // code of 200.
        val bound = runBlocking { promotions.bindTeamPromotionRelation(com.bribelix.android.company.data.model.TeamPromotionRelationRequest("3", 5, 1, "")) }
        assertEquals(200, bound.getOrNull()?.code)
        runBlocking { app.company.state.LoadPromotionRelationCoroutine(vm, "3")() }
        // Loading that relation leaves selectedPromotionGoal null when the condition is empty.
        assertEquals(null, vm.stateFlow.value.selectedPromotionGoal)
    }
}
