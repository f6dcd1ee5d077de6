/*
 * Checks the company order and address flows one layer below the UI, calling the view models and
 * the app.company.state functions directly against CompanyStub. Suspending steps run under
 * runBlocking, so their state is complete when they return. View model methods that launch work on
 * their own are awaited with settle. The tests chain flows: goods from goods() feed order
 * confirmation, and the created order id then feeds the detail, cancel and payment checks.
 */
package com.bribelix.android.company

import android.app.Application
import app.company.state.CancelOrderAction
import app.company.state.GoodsItemState
import app.company.state.confirmReceipt
import app.company.state.goodsListJob
import app.company.state.loadOrders
import app.company.state.submitOrderConfirm
import app.ui.compose.OrderTotalsCoroutine
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import com.bribelix.android.company.viewmodel.AddressListViewModel
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import com.bribelix.android.company.viewmodel.OrderDetailViewModel
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.company.state.FetchPaymentMethodsCoroutine
import app.company.state.PaymentPayloadFetcher
import app.company.state.queryPayResult
import app.core.WeChatManager
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import com.bribelix.android.core.config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Company purchase orders and addresses through their ViewModels against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyOrdersTest {
    /**
     * A new stub for each test instance, stopped in stop.
     */
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    /**
     * Loads the stub's goods through goodsListJob and returns the row states. Order tests buy the
     * first row's goods.
     */
    private fun goods(): List<GoodsItemState> {
        val vm = GoodsListViewModel(stub.api())
        runBlocking { goodsListJob(vm) }
        return vm.uiState.value.goodsStateList
    }

    @Test fun goodsListCountsTheSelectedGoodsAndTheirPrice() {
        val vm = GoodsListViewModel(stub.api())
        runBlocking { goodsListJob(vm) }
        val rows = vm.uiState.value.goodsStateList
        assertTrue(rows.isNotEmpty())
        // Only the first row is ticked, with quantity 2, and the remaining rows keep their state.
        // So one selection is expected, at twice that row's price.
        vm.updateSelectionTotals(listOf(rows[0].copy(isSelected = true, quantity = 2)) + rows.drop(1))
        assertEquals(1, vm.uiState.value.selectedCount)
        assertEquals(rows[0].goods.price * 2, vm.uiState.value.totalPrice)
    }

    @Test fun orderConfirmLoadsTheDefaultAddressAndCreatesTheOrder() {
        val vm = OrderConfirmViewModel(stub.api())
        val picked = goods().first().goods
        // Three units of a single goods item, so totalCount must be 3.
        OrderTotalsCoroutine(vm, listOf(SelectedGoodsItem(picked, 3))).run()
        val loaded = settle(vm.uiState) { it.addressDetail != null && it.logisticList.isNotEmpty() && it.areaTree.isNotEmpty() }
        assertEquals(3, loaded.totalCount)
        // Submission reads the chosen logistic from mutableUiState, so it is written there first.
        vm.mutableUiState.value = loaded.copy(selectedLogistic = loaded.logisticList.first())
        runBlocking { submitOrderConfirm(vm) }
        val done = vm.uiState.value
        assertEquals(null, done.createOrderError)
        assertTrue(done.createOrderSuccess)
        assertTrue(done.orderResult != null)
    }

    @Test fun orderConfirmTakesAnAddressPickedFromTheList() {
        val vm = OrderConfirmViewModel(stub.api())
        // Loading A1 through AddressDetailLoader must replace addressDetail with that address.
        runBlocking { app.company.state.AddressDetailLoader(vm, "A1").load() }
        assertEquals("A1", vm.uiState.value.addressDetail?.id)
    }

    /**
     * Only the address is awaited and no logistic is set. Submission must therefore set the error
     * 订单信息不完整 and leave isCreatingOrder false.
     */
    @Test fun orderConfirmRefusesWithoutLogistics() {
        val vm = OrderConfirmViewModel(stub.api())
        OrderTotalsCoroutine(vm, listOf(SelectedGoodsItem(goods().first().goods, 1))).run()
        settle(vm.uiState) { it.addressDetail != null }
        runBlocking { submitOrderConfirm(vm) }
        assertEquals("订单信息不完整", vm.uiState.value.createOrderError)
        assertFalse(vm.uiState.value.isCreatingOrder)
    }

    @Test fun addressListLoadsAddressesAndAreas() {
        val vm = AddressListViewModel(stub.api())
        // Searching for A1 leaves only that id in the list, and it also becomes selectedAddressId.
        // The wait covers the area tree too.
        vm.search("A1")
        val state = settle(vm.listStateFlow) { !it.isLoading && it.areaTree.isNotEmpty() }
        assertEquals(listOf("A1"), state.addressList.map { it.id })
        assertEquals("A1", state.selectedAddressId)
    }

    /**
     * Saves a new address and reads it back from the stub. It then opens that address in a second
     * view model to check the district is restored, and deletes it there.
     */
    @Test fun addAddressSavesEditsAndDeletes() {
        val vm = AddAddressViewModel(stub.api())
        val tree = settle(vm.uiState) { it.areaTree.isNotEmpty() }.areaTree
        val province = tree.first(); val city = province.subArea.first(); val district = city.subArea.first()
        vm.formState.value = vm.formState.value.copy(contentName = "刘洋", contentPhone = "13900000000", address = "一号路 8 号")
        vm.setArea(province, city, district)
        vm.saveAddress()
        // The wait ends on success or on an error, so a failed save shows up as a false assertion
        // rather than a timeout.
        assertTrue(settle(vm.uiState) { !it.isLoading && (it.success || it.error != null) }.success)
        val saved = runBlocking { stub.api<OrderApiService>().getAddressList().body()!!.data!!.list }.single { it.contentName == "刘洋" }
        // saved.areaId is compared with the district's id through toString.
        assertEquals(district.id, saved.areaId.toString())

        val edit = AddAddressViewModel(stub.api())
        settle(edit.uiState) { it.areaTree.isNotEmpty() }
        // The saved id goes into formState before the detail is loaded, and the later
        // deleteAddress runs on this same view model.
        edit.formState.value = edit.formState.value.copy(addressId = saved.id)
        runBlocking { edit.loadAddressDetail(saved.id) }
        assertEquals(district, edit.uiState.value.selectedDistrict)
        edit.deleteAddress()
        assertTrue(settle(edit.uiState) { !it.isLoading && (it.deleted || it.error != null) }.deleted)
    }

    @Test fun orderListLoadsTheTabAndConfirmsReceipt() {
        val vm = OrderListViewModel(stub.api())
        // Loads page 1 of tab 0 with refresh.
        vm.loadOrders(page = 1, tab = 0, refresh = true)
        val orders = settle(vm.uiState) { !it.isLoading && it.orders.isNotEmpty() }.orders
        // Receipt is confirmed on the first loaded order.
        vm.confirmReceipt(orders.first().id)
        // The test waits for mutableLoading to turn true, then for uiState to stop loading, and
        // expects no error.
        settle(vm.mutableLoading) { it }
        assertEquals(null, settle(vm.uiState) { !it.isLoading }.error)
    }

    /**
     * Loading page 1 again without refresh must replace the list rather than append to it. The
     * second state is a different object (!==) but has the same ids in the same order.
     */
    @Test fun orderListPageOneWithoutRefreshReplacesTheList() {
        val vm = OrderListViewModel(stub.api())
        vm.loadOrders(page = 1, tab = 0)
        val first = settle(vm.uiState) { !it.isLoading && it.orders.isNotEmpty() }
        vm.loadOrders(page = 1, tab = 0)
        val again = settle(vm.uiState) { it !== first && !it.isLoading }
        assertEquals(first.orders.map { it.id }, again.orders.map { it.id })
    }

    /**
     * Creates an order the way createdOrder does, then checks the detail load returns that id.
     */
    @Test fun orderDetailLoadsAndCancelsAnOrder() {
        val confirm = OrderConfirmViewModel(stub.api())
        OrderTotalsCoroutine(confirm, listOf(SelectedGoodsItem(goods().first().goods, 1))).run()
        val loaded = settle(confirm.uiState) { it.addressDetail != null && it.logisticList.isNotEmpty() && it.areaTree.isNotEmpty() }
        confirm.mutableUiState.value = loaded.copy(selectedLogistic = loaded.logisticList.first())
        runBlocking { submitOrderConfirm(confirm) }
        val orderId = confirm.uiState.value.orderResult!!.id

        val vm = OrderDetailViewModel(stub.api())
        vm.loadOrderDetail(orderId)
        assertEquals(orderId, settle(vm.uiState) { !it.isLoading && it.order != null }.order!!.id)
        // CancelOrderAction is invoked directly under runBlocking, so cancelSuccess is already set
        // when it returns.
        runBlocking { CancelOrderAction(vm, orderId)() }
        assertTrue(vm.uiState.value.cancelSuccess)
    }

    /**
     * Same steps as orderDetailLoadsAndCancelsAnOrder. Returns the new order's id, and the !!
     * throws if no order was created.
     */
    private fun createdOrder(): String {
        val confirm = OrderConfirmViewModel(stub.api())
        OrderTotalsCoroutine(confirm, listOf(SelectedGoodsItem(goods().first().goods, 1))).run()
        val loaded = settle(confirm.uiState) { it.addressDetail != null && it.logisticList.isNotEmpty() && it.areaTree.isNotEmpty() }
        confirm.mutableUiState.value = loaded.copy(selectedLogistic = loaded.logisticList.first())
        runBlocking { submitOrderConfirm(confirm) }
        return confirm.uiState.value.orderResult!!.id
    }

    /**
     * Before any payment, queryPayResult must report the order as unpaid with an error. After the
     * H5 payload is fetched and payUrl is requested, a second query must report success.
     */
    @Test fun orderPaymentPaysThroughTheH5LinkAndSeesTheResult() {
        val orderId = createdOrder()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val config = AppConfig(context, SessionStore(context))
        val vm = OrderPaymentViewModel(stub.api(), stub.api(), WeChatManager(context, config), config)
        runBlocking { FetchPaymentMethodsCoroutine(vm)() }
        // single throws unless exactly one loaded method has type h5.
        val h5 = vm.uiState.value.paymentMethods.single { it.type == "h5" }
        runBlocking { vm.queryPayResult(orderId) }
        assertFalse(vm.uiState.value.paymentSuccess)
        assertTrue(vm.uiState.value.error != null)

        // The fetcher gets the method's type, the view model, the method itself, its value and the
        // order id. fetch must leave payUrl set, otherwise the !! that follows throws.
        runBlocking { PaymentPayloadFetcher(h5.type, vm, h5, h5.value, orderId).fetch() }
        val payUrl = vm.uiState.value.payUrl!!
        // The response is closed without being read. Only the request to the stub's URL matters to
        // the second query.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(payUrl).build()).execute().close()
        runBlocking { vm.queryPayResult(orderId) }
        assertTrue(vm.uiState.value.paymentSuccess)
    }
}
