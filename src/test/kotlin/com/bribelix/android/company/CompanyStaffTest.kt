/*
 * Drives company staff and customer view models without UI. Some loads are called directly as
 * suspend functions under runBlocking and read from state right after, and others start when the
 * view model is built and are waited for with settle. signIn builds the stub with a login and
 * password and records it, so @After can stop it. Tests acting as a specific user call
 * CompanyStub.storeUser before signIn. CompanySalesmanTest, also in this file, covers the
 * per-salesman detail fetch of SalesmanManagementViewModel.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing.data.BillingRepository
import app.billing.data.CompanyRepository
import app.company.state.customerOrdersLoad
import app.company.state.loadInviteQr
import app.company.state.loadPermissionsCoroutine
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.InviteQrViewModel
import com.bribelix.android.company.viewmodel.PermissionMenuViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Company staff and customer jobs through their ViewModels against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyStaffTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Nullable because each test chooses its login; stop() does nothing when no stub was built.
     */
    private var stub: CompanyStub? = null

    /**
     * Tests that pass no credentials sign in with these defaults.
     */
    private fun signIn(user: String = "13800000001", password: String = "admin123") = CompanyStub(user, password).also { stub = it }
    private fun repository(s: CompanyStub) = CompanyRepository(s.api<CompanyApiService>(), s.api<TeamSettlementApiService>(), UserPreferences(context))

    @After fun stop() { stub?.stop() }

    @Test fun permissionMenuLoadsAllPermissionsAndTheUsersOwn() {
        // Stores user 4 with two roles, then signs in with that user's credentials, so the stored
        // user and the stub session match.
        CompanyStub.storeUser(context, 4, "1", "104", "100", "[\"warehouse\",\"clerk\"]")
        val s = signIn("13800000004", "store123")
        val vm = PermissionMenuViewModel(s.api(), repository(s), UserPreferences(context))
        // runBlocking returns only after the load completes, so uiState can be read right away.
        runBlocking { loadPermissionsCoroutine(vm) }
        val state = vm.uiState.value
        // All five permissions load, and this user's own pair must come back in this order.
        assertEquals(5, state.permissions.size)
        assertEquals(listOf("dq:wx:stock", "dq:wx:order"), state.userPermissionPerms)
    }

    @Test fun inviteQrLoadsTheUsersLink() {
        val s = signIn()
        val vm = InviteQrViewModel(repository(s))
        runBlocking { vm.loadInviteQr() }
        // The QR link must end with an inviter parameter of 1 for the default signed-in user.
        assertTrue(vm.uiState.value.qrUrl!!.endsWith("invite?inviter=1"))
    }

    @Test fun bigCustomerOrdersLoadTheTabAndTheBadge() {
        val s = signIn()
        val vm = BigCustomerOrderViewModel(BillingRepository(s.api()))
        settle(vm.stateFlow) { !it.isLoading && it.badgeData != null }
        // Range, tab index 2 and page 1 are set in one copy, so loadOrders reads all of them
        // together.
        vm.state.value = vm.state.value.copy(startTime = "2026-11-01", endTime = "2026-12-31", selectedTabIndex = 2, currentPage = 1)
        vm.loadOrders()
        val state = settle(vm.stateFlow) { !it.isLoading && it.orderList.isNotEmpty() }
        // Each order is cast to CustomerBillingItem to read its id; the cast throws if the list
        // holds another type.
        assertEquals(listOf("CB1"), state.orderList.map { (it as com.bribelix.android.company.api.CustomerBillingItem).id })
        assertEquals(1, state.badgeData!!.review)
    }

    @Test fun customerFilterLoadsProductsAndFiltersCustomers() {
        val s = signIn()
        val vm = CustomerFilterViewModel(s.api(), s.api())
        // Waits for more than one product option, so the list has loaded past its first entry. The
        // default selection must be the all-products entry.
        val loaded = settle(vm.stateFlow) { !it.isLoading && it.productOptions.size > 1 }
        assertEquals("全部产品", loaded.selectedProduct!!.name)
        // customerOrdersLoad takes the loaded state with a year-long range and completes under
        // runBlocking, so stateFlow is read directly after.
        runBlocking { customerOrdersLoad(vm, loaded.copy(startDate = "2026-01-01", endDate = "2026-12-31")) }
        val state = vm.stateFlow.value
        assertTrue(state.showResult)
        // The reported total must match the number of customers actually listed.
        assertEquals(state.totalCount, state.customers.size)
        assertTrue(state.customers.isNotEmpty())
    }
}

/** Salesman list and promotion progress through SalesmanManagementViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanySalesmanTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    @Test fun salesmenLoadAndTheirPromotionProgressOnce() {
        val vm = com.bribelix.android.company.viewmodel.SalesmanManagementViewModel(
            CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context)),
            app.billing.data.PromotionRemoteDataSource(stub.api()),
            app.core.SalesDataProvider(app.baseurl.AppConfigStore(context), UserPreferences(context))
        )
        val list = settle(vm.uiState) { !it.isLoading && it.salesmanList.isNotEmpty() }.salesmanList
        assertTrue(list.any { it.nickName == "李娜" })
        // Asks for salesman 2's progress. The settle then waits until no id is loading and either
        // a result or an error is stored for 2.
        vm.fetchIfAbsent("2")
        val state = settle(vm.uiState) { it.loadingSalesmanIds.isEmpty() && ("2" in it.promotionProcesses || "2" in it.detailErrorByUserId) }
        // Passes only when the error map holds nothing for salesman 2.
        assertEquals(null, state.detailErrorByUserId["2"])
    }
}
