/*
 * Drives company ViewModels directly against the CompanyStub server under Robolectric. Each test
 * builds a ViewModel from the stub's APIs and waits on its state flow with settle. It then calls
 * actions and checks the resulting state, and for a goods return also the server's stock.
 * CompanyTransferTest checks customer-transfer loading the same way.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.company.state.DepositExtractor
import app.company.state.resetSalesmanPassword
import app.company.state.returnGoodsAction
import app.user.UserPreferences
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Resigned employees, big customers and customer debt through their ViewModels against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyCustomersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    @Test fun resignedEmployeeReturnsGoodsExtractsDepositAndResetsPassword() {
        // The manager is stored before the ViewModel is built, since the employee load starts on
        // construction and the next steps only wait for it.
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val vm = ResignedEmployeeViewModel(stub.api(), stub.api(), UserPreferences(context))
        // settle waits until the state matches and returns that state. single() fails if the stub
        // lists more or fewer than one leaver.
        val leaver = settle(vm.uiState) { !it.isLoading && it.employees.isNotEmpty() }.employees.single()
        assertEquals("孙丽", leaver.nick_name)

        runBlocking { returnGoodsAction(vm, leaver.user_id) }
        assertEquals("归还货品成功", vm.uiState.value.operationSuccess)
        // After the return, the leaver's shop holds nothing: the stock numbers in its list sum to
        // 0.
        assertEquals(0, runBlocking { stub.api<StockApiService>().getStockList(leaver.shop_id).body()!!.data!!.list }.sumOf { it.stockNum })

        runBlocking { DepositExtractor(vm, leaver).extract() }
        assertEquals("提取存款成功", vm.uiState.value.operationSuccess)

        runBlocking { vm.resetSalesmanPassword(leaver.user_id, "new123") }
        assertEquals("重置密码成功", vm.uiState.value.operationSuccess)
    }

    /** A return the server refuses in its body (no such record) is shown as a failure, not as 归还货品成功. */
    @Test fun refusedGoodsReturnIsShownAsFailure() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val vm = ResignedEmployeeViewModel(stub.api(), stub.api(), UserPreferences(context))
        settle(vm.uiState) { !it.isLoading && it.employees.isNotEmpty() }
        // No record has id 999, so the server refuses the return in its body. The error is set and
        // no success message remains.
        runBlocking { returnGoodsAction(vm, 999) }
        assertEquals("归还货品失败", vm.uiState.value.error)
        assertEquals(null, vm.uiState.value.operationSuccess)
    }

    /** A second extraction from the same (now stale) row asks for more than is left; the server's refusal is shown. */
    @Test fun refusedDepositExtractionIsShownAsFailure() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val vm = ResignedEmployeeViewModel(stub.api(), stub.api(), UserPreferences(context))
        val leaver = settle(vm.uiState) { !it.isLoading && it.employees.isNotEmpty() }.employees.single()
        runBlocking { DepositExtractor(vm, leaver).extract() }
        // The same leaver value is reused, so the second extraction asks for the amount read
        // before the first extraction emptied it.
        runBlocking { DepositExtractor(vm, leaver).extract() }
        assertEquals("提取存款失败", vm.uiState.value.error)
    }

    @Test fun bigCustomersOfAManagerAreTheCompanyBuyers() {
        CompanyStub.storeUser(context, 1, "1", "100", "100", "[\"manager\"]")
        val vm = BigCustomerManagementViewModel(stub.api(), SessionStore(context), UserPreferences(context))
        vm.loadCustomers(1, null)
        val state = settle(vm.stateFlow) { !it.isLoading && it.customers.isNotEmpty() }
        // Only B1 and B3 come back, in that order. The cast fails if the list holds any other item
        // type.
        assertEquals(listOf("B1", "B3"), state.customers.map { (it as com.bribelix.android.company.api.BuyerItem).id })
    }

    @Test fun customerDebtListsTheUnpaidBillsOfTheRange() {
        val vm = CustomerDebtViewModel(stub.api(), SessionStore(context))
        // The load started on construction is waited out first, so the range set next and the
        // reset reload start from a settled state.
        settle(vm.stateFlow) { !it.isLoading }
        // The range is written straight into _state so that the reload below requests bills within
        // it.
        vm._state.value = vm._state.value.copy(startTime = "2026-01-01", endTime = "2026-12-31")
        vm.loadDebts(reset = true)
        val state = settle(vm.stateFlow) { !it.isLoading && it.debtDetailsList.isNotEmpty() }
        assertEquals(listOf("CB1"), state.debtDetailsList.map { it.id })
        // With CB1 as the only bill, no further page is expected.
        assertEquals(false, state.hasMore)
    }
}

/** Customer transfer: the salesman handing over and whom to hand over to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyTransferTest {
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    @Test fun transferLoadsTheHandingOverUserAndTheOthers() {
        val vm = CustomerTransferViewModel(stub.api(), stub.api())
        // coroutineScope returns only after the coroutines started inside it finish, so the state
        // read next is the loader's final result.
        runBlocking { kotlinx.coroutines.coroutineScope { with(app.company.state.CustomerTransferLoader(vm, "3")) { load() } } }
        val state = vm.stateFlow.value
        assertEquals(null, state.error)
        assertEquals("13800000003", state.currentUser?.userName)
        // User 3 is the one handing over and must not appear among the receivers.
        assertTrue(state.allUsers.isNotEmpty() && state.allUsers.none { it.id == "3" })
    }
}
