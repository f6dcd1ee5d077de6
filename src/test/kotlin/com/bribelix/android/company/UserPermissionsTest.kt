/*
 * Builds UserPermissionsViewModel by hand over a default CompanyStub and loads salesman 4's edit
 * page. Two saves go through SaveUserAction, and the test checks submitSuccess after each. The
 * first save is sent before the option lists arrive. The second is sent after the state is
 * narrowed to one permission. Finally the stub's stored permissions are read back through the
 * service.
 */
package com.bribelix.android.company

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.AppConfigStore
import app.billing.data.CompanyRepository
import app.company.state.SaveUserAction
import app.core.SalesDataProvider
import app.invoice.InvoiceTitleWrapper
import app.user.UserPreferences
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Salesman edit and permissions: the salesman's permissions, roles, templates and post load; a save sends the new selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPermissionsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    @Test fun loadsTheSalesmansPermissionsAndSavesTheSelection() {
        val prefs = UserPreferences(context)
        // One UserPreferences instance feeds the repository, the SalesDataProvider and the
        // ViewModel itself. The three bare stub.api() calls take their service types from the
        // constructor's parameters.
        val vm = UserPermissionsViewModel(
            CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), prefs),
            InvoiceTitleWrapper(stub.api<com.bribelix.android.sell.api.InvoiceTitleApiService>(), 7), stub.api(), stub.api(), stub.api(),
            SalesDataProvider(AppConfigStore(context), prefs), prefs
        )
        // settle returns the state that satisfied the predicate. first throws if no mentor option
        // has userId 4, which fails the test early.
        val salesman = settle(vm.uiState) { it.mentorOptions.isNotEmpty() }.mentorOptions.first { it.userId == "4" }
        // The permissions, roles, templates and post load asynchronously and land on the main
        // looper, which is not run until settle below.
        vm.loadPermissions(salesman, "4")
        // A save before the role options land (the main looper is held) sends roleId 0, no role: it saves (not 记录不存在).
        runBlocking { SaveUserAction(vm, "4").invoke() }
        // The ViewModel's error text is the assertion message, so a failed save reports why.
        assertTrue(vm.uiState.value.error, vm.uiState.value.submitSuccess)
        // Clearing the flag makes the second save's assertion depend on that save alone.
        vm.uiState.value = vm.uiState.value.copy(submitSuccess = false)
        val state = settle(vm.uiState) {
            it.selectedPermissions.isNotEmpty() && it.roleOptions.isNotEmpty() && it.pricingTemplates.isNotEmpty() && it.postOptions.isNotEmpty()
        }
        // Salesman 4 loads with permissions 1 and 2.
        assertEquals(listOf("1", "2"), state.selectedPermissions)
        assertEquals("赵敏", state.userName)

        // The selection is narrowed by writing the state directly instead of through the UI.
        vm.uiState.value = vm.uiState.value.copy(selectedPermissions = listOf("1"))
        runBlocking { SaveUserAction(vm, "4").invoke() }
        assertTrue(vm.uiState.value.error, vm.uiState.value.submitSuccess)
        // Reads back what the stub stored: permission 1 alone comes back as one detail entry.
        val saved = runBlocking { stub.api<CompanyApiService>().getUserPermissions("4").body()!!.data!!.detail }
        assertEquals(listOf("dq:wx:stock"), saved)
    }
}
