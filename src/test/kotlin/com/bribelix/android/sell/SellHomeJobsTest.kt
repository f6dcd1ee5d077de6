/*
 * Exercises the sales home, bill list, bill payment, operating-statement and order-list ViewModels
 * under Robolectric against a StubApi back-end. Each test builds a StubApi and hands services
 * created from it to a ViewModel or loader. It then either polls the main thread with
 * StubApi.awaitMain until the state holds data or an error, or runs the loader to completion with
 * runBlocking. The assertions then read the ViewModel's state. The last stub built is kept in a
 * field so the @After method can stop it.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.sell.repository.SellRepository
import app.sell.state.ErrorResult
import app.sell.state.ErrorResult7
import app.sell.state.OrderStatusChecker
import app.sell.state.OrdersSuccess
import app.sell.state.QrUrlSuccess
import app.sell.state.Success
import app.sell.state.SuccessQrCode
import app.sell.state.ScanQrCodeLoader
import app.user.UserPreferences
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.BillingApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.ReportApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import com.bribelix.android.sell.viewmodel.OrderListViewModel
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import com.bribelix.android.sell.viewmodel.SellViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Sales home, bills and reports through the app's own ViewModels and loaders against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellHomeJobsTest {
    /**
     * Null until a test calls stub(); the ?. in stop() then skips the call, so a test that never
     * builds a stub still tears down.
     */
    private var stub: StubApi? = null

    /**
     * Each call replaces the field, so a test that built two stubs would have only the second one
     * stopped.
     */
    private fun stub(user: String = "13800000002", password: String = "sales123") = StubApi(user, password).also { stub = it }

    @After fun stop() { stub?.stop() }

    /**
     * All three services come from the same stub, so the repository talks to one back-end with one
     * set of credentials.
     */
    private fun sellRepository(s: StubApi) =
        SellRepository(s.create(SellApiService::class.java), s.create(CapitalApiService::class.java), s.create(OrderApiService::class.java))

    /** The seller's battle report of today, through the fetch the ViewModel launches. */
    @Test fun sellerBattleLoads() {
        val s = stub()
        val vm = SellViewModel(sellRepository(s), UserPreferences(ApplicationProvider.getApplicationContext()))
        vm.loadSellData()
        // The wait ends on an error as well as on data, so a failed fetch shows up as the failing
        // assertNull below rather than as an unmet wait condition.
        StubApi.awaitMain { vm.getBottomState().data != null || vm.getBottomState().error != null }
        assertNull(vm.getBottomState().error)
        assertNotNull(vm.getBottomState().data)
        assertTrue(!vm.getBottomState().isLoading)
    }

    /** The salesman's bills of the last month; the first page loads on creation. */
    @Test fun billListLoadsOnCreation() {
        val s = stub()
        val vm = SellBlingListViewModel(s.create(BillingApiService::class.java), UserPreferences(ApplicationProvider.getApplicationContext()))
        StubApi.awaitMain { vm.list.value is OrdersSuccess || vm.list.value is ErrorResult }
        val event = vm.list.value
        assertTrue(event.toString(), event is OrdersSuccess)
        // The orders carried by the success event must equal vm.loading's value.
        assertEquals(vm.loading.value, (event as OrdersSuccess).orders)
        // Once the first page has loaded, the index is expected to stand at 2.
        assertEquals(2, vm.pageIndex)
    }

    /** A bill's pay QR code, then its payment state. */
    @Test fun billPaymentQrAndStatus() {
        val s = stub()
        val billing = s.create(BillingApiService::class.java)
        // The bill is fetched straight from the service, with a time window wide enough to cover
        // any stub bill; first() throws if the list is empty.
        val bill = runBlocking {
            billing.getBillingList(queryStartTime = "2000-01-01 00:00:00", queryEndTime = "2100-01-01 00:00:00").body()!!.data.list.first()
        }
        val vm = SellBillingPaymentViewModel(billing)
        // The loader and the checker run inside runBlocking, so their state writes are finished
        // before the assertions read them.
        runBlocking { ScanQrCodeLoader(vm, bill.id).load() }
        assertTrue(vm.qrState.value.toString(), vm.qrState.value is SuccessQrCode)
        runBlocking { OrderStatusChecker(vm, bill.id).check() }
        val status = vm.paymentStatus.value
        // The is-check smart-casts status, which lets the same expression read qrUrl.
        assertTrue(status.toString(), status is QrUrlSuccess && !status.qrUrl.isNullOrEmpty())
    }

    /** The operating statements of the last week load all six reports on creation. */
    @Test fun operatingStatementsLoadOnCreation() {
        val s = stub("13800000001", "admin123")
        val vm = OperatingStatementsViewModel(s.create(ReportApiService::class.java))
        // Waiting only on isLoading means an error also ends the wait; errorMessage is then
        // checked separately.
        StubApi.awaitMain { !vm.state.value.isLoading }
        val state = vm.state.value
        assertNull(state.errorMessage)
        assertNotNull(state.statistics)
        assertTrue(state.productList.isNotEmpty() || state.stockList.isNotEmpty())
    }

    /** The orders of one day, first page, through OrderRecordLoader. */
    @Test fun ordersOfADayLoad() {
        val s = stub("13800000001", "admin123")
        val vm = OrderListViewModel(sellRepository(s))
        vm.loadOrders(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), false)
        StubApi.awaitMain { vm.listFlow.value is Success || vm.listFlow.value is ErrorResult7 }
        assertTrue(vm.listFlow.value.toString(), vm.listFlow.value is Success)
        assertEquals(2, vm.page)
    }
}
