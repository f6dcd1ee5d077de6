package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import app.sell.ui.InvoiceListScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.InvoiceApiService
import com.bribelix.android.sell.data.model.InvoiceApplyRequest
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issued invoices (J11): the list shows the invoices the user applied for in the last month. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvoiceScreensTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000001", "admin123")

    @After fun stop() = stub.stop()

    @Test fun listShowsTheAppliedInvoice() {
        val api = stub.create(InvoiceApiService::class.java)
        runBlocking { api.applyInvoice(InvoiceApplyRequest("O1", "IT1", 1, "a@b.cn")) }
        val vm = InvoiceListViewModel(api)
        StubApi.awaitMain { vm.uiState.value.invoiceList.isNotEmpty() || vm.uiState.value.error != null }
        compose.setContent { InvoiceListScreen(rememberNavController(), vm) }
        compose.onNodeWithText("开票金额").assertExists()
        compose.onNodeWithText("¥640.00").assertExists()
    }
}
