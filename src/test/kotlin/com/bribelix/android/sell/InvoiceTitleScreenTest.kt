/*
 * Drives the invoice-title management screen and the add/edit form through an
 * InvoiceTitleViewModel over an InvoiceTitleWrapper built on the StubApi invoice-title service.
 * The list test waits on uiState for loaded titles, opens the delete dialog, confirms it, and
 * waits for showDeleteSuccess with an empty list. The form test types into the text fields, saves,
 * and then checks both the back callback and the backend's title list.
 */
package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.invoice.InvoiceTitleWrapper
import app.sell.ui.AddEditInvoiceTitleScreen
import app.sell.ui.InvoiceTitleManagementScreen
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.InvoiceTitleApiService
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Invoice titles: the management screen lists the user's titles and deletes one after its confirm dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvoiceTitleScreenTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000001", "admin123")

    @After fun stop() = stub.stop()

    @Test fun listsTitlesAndDeletesAfterConfirm() {
        val vm = InvoiceTitleViewModel(InvoiceTitleWrapper(stub.create(InvoiceTitleApiService::class.java), 7))
        compose.setContent { InvoiceTitleManagementScreen(onNavigateBack = {}, onNavigateToAdd = {}, model = vm) }
        // The wait requires both a non-empty list and no load in progress, so the text check below
        // sees the finished list.
        StubApi.awaitMain { vm.uiState.value.invoiceTitles.isNotEmpty() && !vm.uiState.value.isLoading }
        compose.onNodeWithText("北京星河日化有限公司").assertExists()
        compose.onNodeWithText("删除").performClick()
        compose.onNodeWithText("删除发票抬头").assertExists()
        // While the dialog is open, two nodes read 删除; index 1 is taken as the dialog's button,
        // since the row's button comes first in node order.
        compose.onAllNodesWithText("删除")[1].performClick()
        StubApi.awaitMain { vm.uiState.value.showDeleteSuccess && vm.uiState.value.invoiceTitles.isEmpty() && !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.invoiceTitles.isEmpty())
    }

    /** A new title is created from the form, and the screen goes back once it is saved. */
    @Test fun newTitleIsCreatedThenGoesBack() {
        val api = InvoiceTitleWrapper(stub.create(InvoiceTitleApiService::class.java), 7)
        val vm = InvoiceTitleViewModel(api)
        var back = 0
        compose.setContent { AddEditInvoiceTitleScreen(onBack = { back++ }, viewModel = vm) }
        // The text fields in node order: the first takes the company name and the second the
        // credit code.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("上海测试日化有限公司")
        fields[1].performTextInput("91310000TEST00001")
        compose.onNodeWithText("创建发票抬头").performClick()
        // A validation or server error also ends the wait, after which the back-count assertion
        // fails.
        StubApi.awaitMain { vm.formState.value.isSaved || vm.formState.value.error != null }
        compose.waitForIdle()
        assertEquals(1, back)
        assertTrue(runBlocking { api.getInvoiceTitles().getOrThrow() }.any { it.companyName == "上海测试日化有限公司" && it.creditCode == "91310000TEST00001" })
    }
}
