package com.bribelix.android.sell

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.sell.repository.SellRepository
import app.sell.state.ShowQrEvent
import app.sell.ui.CashFlowStatementScreen
import app.sell.ui.SellBlingListScreen
import app.user.UserPreferences
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.BillingApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.data.model.BillingItem
import com.google.gson.Gson
import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import org.junit.After
import stubs.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The cash-flow statement and the bill list's 绑定家清网 against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellCashBindTest {
    @get:Rule val compose = createComposeRule()
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /**
     * 绑定家清网 shows on an unpaid bill of the last day (the stub's bills carry no status bit 4, so BL2 is
     * shown as one); pressing it checks the paid JQ order and hands its URL to the screen's pay-QR dialog (ShowPayQrEvent).
     */
    @Test fun bindShowsThePayQr() {
        val vm = unpaidBillOfToday(4)
        compose.onNodeWithText("绑定家清网").performScrollTo().performClick()
        StubApi.awaitMain { vm.list.value is app.sell.state.ShowPayQrEvent || vm.list.value is app.sell.state.ErrorResult }
        assertTrue(vm.list.value.toString(), (vm.list.value as app.sell.state.ShowPayQrEvent).qrUrl.endsWith("pay/bill/BL2"))
    }

    /** 查询状态 on a bill waiting for review asks the JQ order's URL and hands it to the QR dialog (ShowQrEvent). */
    @Test fun queryShowsTheJqOrderQr() {
        val vm = unpaidBillOfToday(0)
        compose.onNodeWithText("查询状态").performScrollTo().performClick()
        StubApi.awaitMain { vm.list.value is ShowQrEvent || vm.list.value is app.sell.state.ErrorResult }
        assertTrue(vm.list.value.toString(), (vm.list.value as ShowQrEvent).qrUrl.endsWith("pay/bill/BL2"))
    }

    private fun unpaidBillOfToday(status: Int): SellBlingListViewModel {
        val api = StubApi("13800000002", "sales123").also { stub = it }
        com.bribelix.android.content.datedNow(api.baseUrl, "billings") { it.get("id").asString == "BL2" }
        val vm = SellBlingListViewModel(api.create(BillingApiService::class.java), UserPreferences(ApplicationProvider.getApplicationContext()))
        compose.setContent { SellBlingListScreen(vm, rememberNavController()) }
        StubApi.awaitMain { vm.list.value !is app.sell.state.IncomeCategory }
        compose.onNodeWithText("全部").performClick()
        StubApi.awaitMain { vm.orders.value.any { it.id == "BL2" } }
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        val bill = Gson().toJsonTree(vm.orders.value.first { it.id == "BL2" }).asJsonObject.apply { addProperty("status", status); addProperty("createdAt", now) }
        vm.orders.value = listOf(Gson().fromJson(bill, BillingItem::class.java))
        compose.waitForIdle()
        return vm
    }
}
