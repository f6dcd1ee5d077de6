/*
 * Drives each company order screen in Compose under Robolectric. Its view models run against the
 * CompanyStub back-end, and each test checks what the screen shows and what it passes out through
 * its callbacks. Tests that need an existing order first build one without any UI through
 * createdOrder. Each test sets the content and then uses settle on a view model state flow to wait
 * for loaded data before it clicks anything, because the screens load asynchronously. The stub is
 * stopped after every test.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.company.state.goodsListJob
import app.company.state.submitOrderConfirm
import app.core.WeChatManager
import app.ui.compose.AddAddressScreen
import app.ui.compose.AddressListScreen
import app.ui.compose.OrderConfirmScreen
import app.ui.compose.OrderDetailScreen
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import com.bribelix.android.company.viewmodel.OrderDetailViewModel
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import app.ui.compose.GoodsListScreen
import app.ui.compose.OrderPaymentScreen
import app.ui.compose.OrderTotalsCoroutine
import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.viewmodel.AddressListViewModel
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import com.bribelix.android.core.config.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The company order screens, as their routes open them, against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyOrderScreensTest {
    @get:Rule val rule = createComposeRule()
    /**
     * JUnit creates a fresh instance for each test method, so every test gets its own stub, which
     * stop shuts down afterwards.
     */
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    /**
     * Builds an order with no screen. Goods are loaded with goodsListJob, and the first item at
     * quantity 1 goes to OrderTotalsCoroutine. The wait covers the address, logistics and area
     * tree because submission needs all of them. The !! at the end throws if submitOrderConfirm
     * produced no orderResult.
     */
    private fun createdOrder(): String {
        val goods = GoodsListViewModel(stub.api())
        runBlocking { goodsListJob(goods) }
        val confirm = OrderConfirmViewModel(stub.api())
        OrderTotalsCoroutine(confirm, listOf(SelectedGoodsItem(goods.uiState.value.goodsStateList.first().goods, 1))).run()
        val loaded = settle(confirm.uiState) { it.addressDetail != null && it.logisticList.isNotEmpty() && it.areaTree.isNotEmpty() }
        // A logistic is written straight into mutableUiState, because submitOrderConfirm refuses
        // an order without one.
        confirm.mutableUiState.value = loaded.copy(selectedLogistic = loaded.logisticList.first())
        runBlocking { submitOrderConfirm(confirm) }
        return confirm.uiState.value.orderResult!!.id
    }

    /**
     * The order id comes from a real stub order, and S1 and 2990 are passed to the screen as
     * given. The methods must be loaded before the list renders.
     */
    @Test fun orderPaymentScreenListsTheMethodsAndShowsTheQrCodeOfTheChosenOne() {
        val orderId = createdOrder()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val config = AppConfig(context, SessionStore(context))
        // The view model takes the stub API twice, plus a WeChatManager and an AppConfig built on
        // the Robolectric application context.
        val vm = OrderPaymentViewModel(stub.api(), stub.api(), WeChatManager(context, config), config)
        rule.setContent { OrderPaymentScreen(orderId, "S1", 2990, onNavigateBack = {}, viewModel = vm) }
        settle(vm.uiState) { it.paymentMethods.isNotEmpty() }
        rule.onNodeWithText("H5支付").assertExists()
        // 扫码支付 may sit outside the visible part of the scrollable list, so it is scrolled into
        // view before the click.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("扫码支付"))
        rule.onNodeWithText("扫码支付").performClick()
        // Choosing the QR method fetches its payload. The prompt text is only looked for once
        // qrBase64 is set.
        settle(vm.uiState) { it.qrBase64 != null }
        rule.onNodeWithText("请顾客扫码进行付款").assertExists()
    }

    /**
     * picked records what onSelect receives. One click must both hand the address out and mark it
     * as selected in the view model's own state.
     */
    @Test fun addressListScreenListsTheUsersAddressesAndHandsOnThePickedOne() {
        val vm = AddressListViewModel(stub.api())
        var picked: AddressItem? = null
        rule.setContent { AddressListScreen(onNavigateBack = {}, onSelect = { picked = it }, vm = vm) }
        val address = settle(vm.listStateFlow) { !it.isLoading && it.addressList.isNotEmpty() }.addressList.first()
        rule.onNodeWithText("收货地址").assertExists()
        // The row is found by its contentName, taken from the first loaded address.
        rule.onNodeWithText(address.contentName).performClick()
        org.junit.Assert.assertEquals(address.id, picked?.id)
        org.junit.Assert.assertEquals(address.id, vm.listStateFlow.value.selectedAddressId)
    }

    /**
     * ordered records what onOrder receives when 去下单 is pressed.
     */
    @Test fun goodsListScreenOrdersTheTickedGoodsWithTheirQuantity() {
        val vm = GoodsListViewModel(stub.api())
        var ordered: List<SelectedGoodsItem>? = null
        rule.setContent { GoodsListScreen(onNavigateBack = {}, onOrder = { ordered = it }, model = vm) }
        val goods = settle(vm.uiState) { !it.isLoading && it.goodsStateList.isNotEmpty() }.goodsStateList.first().goods
        // Several nodes may match goodsSwitch for this name, so only the first is clicked.
        rule.onAllNodes(goodsSwitch(goods.name)).onFirst().performClick()
        // Ticking one item gives selectedCount 1, and onOrder must then receive that item with
        // quantity 1.
        settle(vm.uiState) { it.selectedCount == 1 }
        rule.onNodeWithText("去下单").performClick()
        org.junit.Assert.assertEquals(listOf(SelectedGoodsItem(goods, 1)), ordered)
    }

    /**
     * The first goods item is picked with quantity 2, which is why the screen must show an "x2"
     * text.
     */
    @Test fun orderConfirmScreenShowsTheDefaultAddressAndCreatesTheOrder() {
        val goods = GoodsListViewModel(stub.api())
        runBlocking { goodsListJob(goods) }
        val picked = listOf(SelectedGoodsItem(goods.uiState.value.goodsStateList.first().goods, 2))
        val vm = OrderConfirmViewModel(stub.api())
        var created: String? = null
        rule.setContent { OrderConfirmScreen(onNavigateUp = {}, selectedGoods = picked, onOrderCreated = { created = it.id }, viewModel = vm) }
        // The default address and the logistics list are awaited before any text is checked.
        val loaded = settle(vm.uiState) { it.addressDetail != null && it.logisticList.isNotEmpty() }
        rule.onNodeWithText(loaded.addressDetail!!.contentName, substring = true).assertExists()
        rule.onNodeWithText("x2", substring = true).assertExists() // the picked goods' card (LazyListItemFactory kind 2)
        // The logistics picker opens from its placeholder text. Choosing the first loaded logistic
        // is what lets the submission go through.
        rule.onNodeWithText("请选择物流公司").performClick()
        rule.onNodeWithText(loaded.logisticList.first().name).performClick()
        rule.onNodeWithText("提交订单").performClick()
        val done = settle(vm.uiState) { it.orderResult != null && !it.isCreatingOrder }
        // waitForIdle lets composition deliver onOrderCreated after the state change, before
        // created is compared with the result id.
        rule.waitForIdle()
        org.junit.Assert.assertEquals(done.orderResult?.id, created)
    }

    @Test fun orderDetailScreenShowsTheOrderAndCancelsIt() {
        val orderId = createdOrder()
        val vm = OrderDetailViewModel(stub.api())
        // NavController needs a context, so it is built from LocalContext inside composition.
        rule.setContent { OrderDetailScreen(orderId = orderId, navController = androidx.navigation.NavController(androidx.compose.ui.platform.LocalContext.current), viewModel = vm) }
        val order = settle(vm.uiState) { it.order != null }.order!!
        rule.onNodeWithText(order.serialId).assertExists()
        // Cancelling asks for confirmation, so 确定 must be clicked as well.
        rule.onNodeWithText("取消订单").performClick()
        rule.onNodeWithText("确定").performClick()
        // Passes once isCancelling is false and the order's orderState reads -1.
        settle(vm.uiState) { !it.isCancelling && it.order?.orderState == -1 }
    }

    @Test fun addAddressScreenSavesTheFormAsANewAddress() {
        val vm = AddAddressViewModel(stub.api())
        var closed = false
        rule.setContent { AddAddressScreen(addressId = null, onNavigateUp = { closed = true }, viewModel = vm) }
        // The province, city and district are the first of each in the loaded tree, and they are
        // set on the view model rather than through the screen.
        val province = settle(vm.uiState) { it.areaTree.isNotEmpty() }.areaTree.first()
        val city = province.subArea.first()
        vm.setArea(province, city, city.subArea.first())
        // The text fields are filled by index 0, 1 and 2, and the later check expects index 2 to
        // hold the street address.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("赵六")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("13900000009")
        rule.onAllNodes(hasSetTextAction())[2].performTextInput("幸福路 1 号")
        rule.onNodeWithText("保存").performClick()
        // Saving must also call onNavigateUp, which sets closed.
        settle(vm.uiState) { it.success }
        rule.waitForIdle()
        org.junit.Assert.assertTrue(closed)
        // The stub's address list is read directly through OrderApiService to find the new entry.
        val list = runBlocking { stub.api<OrderApiService>().getAddressList() }.body()!!.data!!.list
        org.junit.Assert.assertTrue(list.any { it.contentName == "赵六" && it.address == "幸福路 1 号" })
    }

    /** The form that edited the stored (default) address, handed no address id, is a blank new one: phone and default flag too. */
    @Test fun addAddressScreenClearsTheEditedAddressForANewOne() {
        val vm = AddAddressViewModel(stub.api())
        // addressId is Compose state, so changing it recomposes the screen with a new argument.
        var addressId by mutableStateOf<String?>(null)
        rule.setContent { AddAddressScreen(addressId = addressId, onNavigateUp = {}, viewModel = vm) }
        // The area tree first: once it is in, the edit loads the address once (else the tree's arrival loads it again).
        settle(vm.uiState) { it.areaTree.isNotEmpty() }
        // A1 is an id found in the stub's address list (see addressListLoadsAddressesAndAreas in
        // CompanyOrdersTest).
        addressId = "A1"
        rule.waitForIdle()
        // Waits for the loaded phone and default flag, which the blank form must then drop.
        settle(vm.uiState) { it.contentPhone.isNotEmpty() && it.isDefault }
        // Going back to null must reset name, phone and the default flag, not keep the edited
        // values.
        addressId = null
        rule.waitForIdle()
        val form = vm.uiState.value
        org.junit.Assert.assertEquals(listOf("", "", false), listOf(form.contentName, form.contentPhone, form.isDefault))
    }
}
