/*
 * Renders inviteQrScreen with an InviteQrViewModel over a CompanyRepository on a default
 * CompanyStub. It waits for the ViewModel to set qrUrl, then checks the URL's ending and the
 * screen's heading. Teardown cancels the ViewModel's scope, shuts down and resets Coil, and stops
 * the stub.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.billing.data.CompanyRepository
import app.ui3.inviteQrScreen
import app.user.UserPreferences
import com.bribelix.android.company.CompanyStub
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.company.api.TeamSettlementApiService
import com.bribelix.android.company.viewmodel.InviteQrViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The invite QR screen fetches the manager's invite link on entry (stub: invite?inviter=1). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteQrScreenTest {
    @get:Rule val rule = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub()
    /**
     * Kept so stop() can cancel the scope of the ViewModel the test creates.
     */
    private var vm: InviteQrViewModel? = null

    @After fun stop() {
        vm?.viewModelScope?.cancel()
        coil.Coil.imageLoader(context).shutdown()
        coil.Coil.reset()
        stub.stop()
    }

    @Test fun loadsTheInviteLink() {
        // The repository combines the company and team settlement services with preferences from
        // the application context.
        val repo = CompanyRepository(stub.api<CompanyApiService>(), stub.api<TeamSettlementApiService>(), UserPreferences(context))
        val model = InviteQrViewModel(repo).also { vm = it }
        rule.setContent { inviteQrScreen(NavHostController(LocalContext.current), model) }
        // qrUrl stays null until the link fetch started on entry completes.
        StubApi.awaitMain { model.uiState.value.qrUrl != null }
        rule.waitForIdle()
        // Only the URL's ending is checked, so the test does not depend on the stub's base
        // address.
        assertTrue(model.uiState.value.qrUrl!!.endsWith("invite?inviter=1"))
        rule.onNodeWithText("邀请业务员加入").assertExists()
    }
}
