/*
 * Renders single company screens directly with their view models and callbacks over the stub
 * back-end, clicks and types through Compose test actions, then checks state, stub records and
 * toasts. Tests that need a signed-in user call CompanyStub.storeUser before building the view
 * model, so UserPreferences already holds that user. Some tests write date fields straight into
 * the view model's mutable state before the triggering click, so the query covers the range the
 * stub's records fall in. Waits use settle on state flows, rule.waitUntil for callback flags and
 * toasts, and StubApi.awaitMain for values read back from the stub.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import app.billing.data.CompanyRepository
import androidx.navigation.compose.composable
import app.billing.data.BillingRepository
import app.ui.compose.BigCustomerManagementScreen
import app.ui.compose.BigCustomerOrderScreen
import app.baseurl.SessionStore
import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel
import app.ui.compose.CustomerDebtScreen
import app.ui.compose.CustomerFilterScreen
import app.ui.compose.CustomerTransferScreen
import app.ui.compose.PricingTemplateAddProductScreen
import app.ui.compose.ResignedEmployeeManagementScreen
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The company screens written from their pieces, on the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyScreensTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    @Test fun resignedEmployeePasswordIsResetFromItsDialog() {
        // Runs before the view model is built, so the stored manager is in place when its first
        // load starts.
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val vm = ResignedEmployeeViewModel(stub.api(), stub.api(), UserPreferences(context))
        rule.setContent { ResignedEmployeeManagementScreen(onNavigateUp = {}, viewModel = vm) }
        settle(vm.uiState) { !it.isLoading && it.employees.isNotEmpty() }
        rule.onNodeWithText("孙丽").assertExists()
        rule.onNodeWithText("重置密码").performClick()
        rule.onNodeWithText("密码要求").assertExists()
        // The new password goes into the last node with a set-text action, which skips any earlier
        // editable field.
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("new123")
        rule.onNodeWithText("确定").performClick()
        // settle returns the state that met the predicate, so its success message is compared
        // directly.
        assertEquals("重置密码成功", settle(vm.uiState) { it.operationSuccess != null }.operationSuccess)
    }

    @Test fun customerTransferHandsTheCustomersToThePickedSalesman() {
        val vm = CustomerTransferViewModel(stub.api(), stub.api())
        // Set by onNavigateUp and polled at the end of the test.
        var closed = false
        rule.setContent { CustomerTransferScreen(userId = "3", onNavigateUp = { closed = true }, viewModel = vm) }
        settle(vm.stateFlow) { !it.isLoading && it.filteredUsers.isNotEmpty() }
        rule.onNodeWithText("李娜").performClick()
        rule.onNodeWithText("确定").performClick()
        // Waits until the transfer has ended and its dialog has closed. Then error must be null,
        // and the state is the failure message.
        val done = settle(vm.stateFlow) { !it.isTransferring && !it.isTransferDialogVisible }
        assertEquals(done.toString(), null, done.error)
        // The test passes only once the screen has called onNavigateUp, within the 15-second
        // limit.
        rule.waitUntil(15_000) { closed }
    }

    @Test fun productIsAddedToTheTemplateWithItsPricesInFen() {
        val vm = PricingTemplateAddProductViewModel(CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context)))
        rule.setContent { PricingTemplateAddProductScreen(templateId = "P1", onNavigateUp = {}, viewModel = vm) }
        // The state is read from mutableUiState. Its first loaded product is the one added.
        val product = settle(vm.mutableUiState) { !it.isLoading && it.products.isNotEmpty() }.products.first()
        // onFirst because the product name can appear on several nodes.
        rule.onAllNodesWithText(product.name).onFirst().performClick()
        rule.onNodeWithText("售价（元）").performTextInput("12.50")
        rule.onNodeWithText("进价（元）").performTextInput("8")
        rule.onNodeWithText("库存").performTextInput("5")
        rule.onNodeWithText("确定").performClick()
        // The added product is toasted once (AddProductEffect's Kotlin form), its flag cleared.
        val state = settle(vm.mutableUiState) { it.addProductSuccess || it.addProductError != null }
        assertTrue(state.addProductError ?: "", state.addProductSuccess)
        // Robolectric's ShadowToast gives the latest toast text. waitUntil keeps running frames
        // until the effect has shown it.
        rule.waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == "添加商品成功" }
        // The success flag must go back to false after the toast, which keeps the effect from
        // firing again.
        settle(vm.mutableUiState) { !it.addProductSuccess }
    }

    @Test fun bigCustomerOrdersSwitchTabsAndShowTheBadge() {
        val vm = BigCustomerOrderViewModel(BillingRepository(stub.api()))
        rule.setContent { BigCustomerOrderScreen(onNavigateUp = {}, viewModel = vm) }
        // The badge counts load with the first list, and the pending count appears in a tab label.
        settle(vm.stateFlow) { !it.isLoading && it.badgeData != null }
        rule.onNodeWithText("待审核(1)").assertExists()
        // The range is written straight into state before the tab click, so the reload for the new
        // tab uses it.
        vm.state.value = vm.state.value.copy(startTime = "2026-11-01", endTime = "2026-12-31")
        rule.onNodeWithText("已付款").performClick()
        // The paid tab has index 2, and its orders must load for the range just set.
        settle(vm.stateFlow) { !it.isLoading && it.selectedTabIndex == 2 && it.orderList.isNotEmpty() }
        rule.onNodeWithText("朝阳生活超市").assertExists()
    }

    @Test fun bigCustomerManagementListsTheCompanyBuyersAndSearchesByName() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val vm = BigCustomerManagementViewModel(stub.api(), SessionStore(context), UserPreferences(context))
        rule.setContent { BigCustomerManagementScreen(model = vm) }
        settle(vm.stateFlow) { !it.isLoading && it.customers.size == 2 }
        rule.onNodeWithText("海淀便利店").assertExists()
        // Types the search text and then sends the IME action. The customer count must drop from 2
        // to 1.
        rule.onNode(hasSetTextAction()).performTextInput("朝阳")
        rule.onNode(hasSetTextAction()).performImeAction()
        settle(vm.stateFlow) { !it.isLoading && it.customers.size == 1 }
        rule.onNodeWithText("朝阳生活超市").assertExists()
    }

    @Test fun businessTripTeamScreenCreatesTheTeamWithThePickedLeaderAndKeeper() {
        val repository = CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context))
        val gate = app.core.SalesDataProvider(app.baseurl.AppConfigStore(context), UserPreferences(context))
        val vm = com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel(repository, app.billing.data.PromotionRemoteDataSource(stub.api()), gate)
        var closed = false
        rule.setContent { app.ui2.CreateBusinessTripTeamScreen(onNavigateUp = { closed = true }, viewModel = vm) }
        // The first headquarters user is picked for both leader and keeper.
        val user = settle(vm.stateFlow) { !it.isLoading && it.headquarterUsers.isNotEmpty() }.headquarterUsers.first()
        rule.onNode(hasSetTextAction()).performTextInput("西南出差队")
        // Each role label opens a picker listing the users by nickname.
        rule.onNodeWithText("出差队队长").performClick()
        rule.onNodeWithText(user.nickName).performClick()
        rule.onNodeWithText("出差队库管").performClick()
        // onLast because the user's name already shows in the leader field, so the last match is
        // the entry in the keeper picker.
        rule.onAllNodesWithText(user.nickName).onLast().performClick()
        rule.onNodeWithText("提交").performClick()
        assertTrue(settle(vm.stateFlow) { it.submitSuccess || it.error != null }.submitSuccess)
        // Lets pending composition and effects run, so onNavigateUp has been called before closed
        // is checked.
        rule.waitForIdle()
        assertTrue(closed)
    }

    @Test fun customerFilterListsTheBuyersOfThePeriod() {
        val vm = CustomerFilterViewModel(stub.api(), stub.api())
        rule.setContent { CustomerFilterScreen(onNavigateUp = {}, viewModel = vm) }
        // Loaded product options mark the screen as ready for filtering.
        settle(vm.stateFlow) { !it.isLoading && it.productOptions.isNotEmpty() }
        // The range is written straight into state, so the filter click uses it.
        vm.state.value = vm.state.value.copy(startDate = "2026-01-01", endDate = "2026-12-31")
        // The button is scrolled into view first, so the click lands on a displayed node.
        rule.onNodeWithText("开始筛选").performScrollTo().performClick()
        val state = settle(vm.stateFlow) { !it.isLoading && it.showResult }
        // Scrolling to the count line built from totalCount also proves that the line is composed
        // with the right number.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("共 ${state.totalCount} 位客户"))
        // substring = true because the customer name sits inside longer row text.
        rule.onAllNodesWithText(state.customers.first().name, substring = true).onFirst().assertExists()
    }

    @Test fun promotionSwitchSavesTheOrganisationSetting() {
        val repository = app.billing.data.PromotionRemoteDataSource(stub.api())
        val vm = com.bribelix.android.company.viewmodel.PromotionViewModel(repository)
        rule.setContent { app.ui.compose.PromotionScreen(onNavigateUp = {}, viewModel = vm) }
        val before = settle(vm.uiState) { !it.isLoading && it.posts.isNotEmpty() }.restartCount
        rule.onNodeWithText("是否重置统计按次达标的数据").assertExists()
        // The kit switch (ToggleSwitch) beside the label takes the tap.
        rule.onAllNodes(androidx.compose.ui.test.hasClickAction() and androidx.compose.ui.test.hasAnySibling(androidx.compose.ui.test.hasText("是否重置统计按次达标的数据"))).onFirst().performClick()
        // A lambda that re-reads the stored switch on every call, so each poll sees the stub's
        // current value.
        val saved = { kotlinx.coroutines.runBlocking { repository.getOrganizationSetting() }.getOrThrow().data.detail.restartCount }
        // Polls until the stored switch differs from its value before the tap, that is, until the
        // save has landed.
        com.bribelix.android.content.StubApi.awaitMain { saved() != before }
        assertEquals(!before, saved())
    }

    @Test fun salesmanManagementListsTheTeamsSalesmen() {
        val vm = com.bribelix.android.company.viewmodel.SalesmanManagementViewModel(
            CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context)),
            app.billing.data.PromotionRemoteDataSource(stub.api()),
            app.core.SalesDataProvider(app.baseurl.AppConfigStore(context), UserPreferences(context))
        )
        rule.setContent { app.ui.compose.SalesmanManagementScreen(navController = androidx.navigation.compose.rememberNavController(), model = vm) }
        settle(vm.uiState) { !it.isLoading && it.salesmanList.isNotEmpty() }
        // substring = true because the name is part of a longer text node.
        rule.onAllNodesWithText("李娜", substring = true).onFirst().assertExists()
    }

    @Test fun pricingTemplateIsRemovedAfterItsConfirm() {
        val vm = com.bribelix.android.company.viewmodel.PricingTemplateViewModel(CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context)))
        // The screen accepts a null navController here.
        rule.setContent { app.ui.compose.PricingTemplateScreen(navController = null, vm = vm) }
        // The stub starts with two templates. Removing the first must leave exactly one, with the
        // asserted name.
        settle(vm.uiState) { !it.isLoading && it.pricingTemplates.size == 2 }
        rule.onAllNodesWithText("移除").onFirst().performClick()
        rule.onNodeWithText("确定").performClick()
        // Waits for the delete to finish as well as the reload, so the list is the one after
        // removal.
        val left = settle(vm.uiState) { !it.isLoading && !it.isDeleting && it.pricingTemplates.size == 1 }
        assertEquals(listOf("出差价"), left.pricingTemplates.map { it.name })
    }

    @Test fun customerDebtScreenListsTheDebtsOfTheTypedSalesman() {
        val vm = CustomerDebtViewModel(stub.api(), SessionStore(context))
        rule.setContent { CustomerDebtScreen(onBackClick = {}, model = vm) }
        settle(vm.stateFlow) { !it.isLoading }
        // _state is written directly to set the query range before the search.
        vm._state.value = vm._state.value.copy(startTime = "2026-01-01", endTime = "2026-12-31")
        rule.onNode(hasSetTextAction()).performTextInput("李娜")
        rule.onNodeWithText("查询").performClick()
        // The query must return exactly the record with id CB1.
        assertEquals(listOf("CB1"), settle(vm.stateFlow) { !it.isLoading && it.debtDetailsList.isNotEmpty() }.debtDetailsList.map { it.id })
        rule.onNodeWithText("朝阳生活超市").assertExists()
        // The debt amount must show in the screen's currency form.
        rule.onNodeWithText("¥358.8").assertExists()
    }
}
